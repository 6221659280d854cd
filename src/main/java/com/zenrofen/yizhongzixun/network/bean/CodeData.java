/*
 * Empty payload for getCode; Gson ignores any data keys, so callers use only msg.
 */
package com.zenrofen.yizhongzixun.network.bean;

public class CodeData {
}
