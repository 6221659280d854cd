/*
 * Flat orderDetails payload of twenty fields. Nineteen of them, money and the land and house areas
 * included, are kept as the strings sent, so any number formatting or arithmetic is left to the
 * screen that shows them. Field names must match the JSON keys for Gson to fill them.
 */
package com.zenrofen.yizhongzixun.network.bean;

public class OrderDetailsData {

    private String type;
    private String name;
    private String content;
    private String description;
    private String address;
    private String address_content;
    private String money;
    /**
     * progress is text, while process below is an int; the two are separate JSON keys.
     */
    private String progress;
    private String guess_time;
    private String effect;
    private String department;
    private String username;
    private String mobile;
    private String land_area;
    private String house_area;
    private String demolition;
    private String opening;
    private String contract;
    private String more;
    /**
     * process is the only numeric field. A missing key leaves it 0, and a non-integer value makes
     * Gson reject the whole response, which the converter turns into a ResultException.
     */
    private int process;

    public String getType() {
        return type;
    }

    public String getName() {
        return name;
    }

    public String getContent() {
        return content;
    }

    public String getDescription() {
        return description;
    }

    public String getAddress() {
        return address;
    }

    public String getAddress_content() {
        return address_content;
    }

    public String getMoney() {
        return money;
    }

    public String getProgress() {
        return progress;
    }

    public String getGuess_time() {
        return guess_time;
    }

    public String getEffect() {
        return effect;
    }

    public String getDepartment() {
        return department;
    }

    public String getUsername() {
        return username;
    }

    public String getMobile() {
        return mobile;
    }

    public String getLand_area() {
        return land_area;
    }

    public String getHouse_area() {
        return house_area;
    }

    public String getDemolition() {
        return demolition;
    }

    public String getOpening() {
        return opening;
    }

    public String getContract() {
        return contract;
    }

    public String getMore() {
        return more;
    }

    public int getProcess() {
        return process;
    }
}
