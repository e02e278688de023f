package com.example.lenovo.policing.mvp.view;

/**
 * 人口流动页面回调：success 为图表数据，success1 为分页列表数据。
 */
public interface PopulationFlowView {
    //图表
    void success(Object object);

    //列表
    void success1(Object object);

    //失败
    void failed(String error);
}
