[
  {"name": "华东", "province": [
    {"name": "江苏省", "city": [{"name": "南京市"}, {"name": "苏州市"}]},
    {"name": "浙江省", "city": [{"name": "杭州市"}, {"name": "宁波市"}]}
  ]},
  {"name": "华北", "province": [
    {"name": "河北省", "city": [{"name": "石家庄市"}, {"name": "保定市"}]},
    {"name": "北京市", "city": []}
  ]},
  {"name": "海外", "province": []}
]
