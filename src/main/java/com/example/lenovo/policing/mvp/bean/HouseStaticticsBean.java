package com.example.lenovo.policing.mvp.bean;

import com.example.lenovo.policing.mvp.base.BaseBean;

/**
 * 单元信息列表
 */
public class HouseStaticticsBean extends BaseBean {
}
