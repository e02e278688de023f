/*
 * Declares the Retrofit endpoints the app calls; each method returns a Call that the caller runs
 * or enqueues, and the named bean type is the parsed response. Retrofit turns each @Query argument
 * into a query-string entry, @Field arguments into form-encoded body fields, and @Body into the
 * raw request body. Several methods share one path with different parameter sets and response
 * beans: QueryPersonalList, QueryPersonalListName and ueryPersonalList all hit
 * mobile/index/QueryPersonalList. All paging values are passed as strings, and the parameter name
 * changes by endpoint: some use pageNum, others pageNo. The two getDoorInfo methods also send a
 * header named baseurl with the value user.
 */
package com.example.lenovo.policing.mvp;

import com.example.lenovo.policing.mvp.base.BaseBean;
import com.example.lenovo.policing.mvp.bean.CommunityBean;
import com.example.lenovo.policing.mvp.bean.DoorInfoBean;
import com.example.lenovo.policing.mvp.bean.DoorStatusBean;
import com.example.lenovo.policing.mvp.bean.FocusGroupPersonsBean;
import com.example.lenovo.policing.mvp.bean.Fragment1Bean;
import com.example.lenovo.policing.mvp.bean.Fragment2Bean;
import com.example.lenovo.policing.mvp.bean.Fragment3Bean;
import com.example.lenovo.policing.mvp.bean.Fragment4Bean;
import com.example.lenovo.policing.mvp.bean.GetFocusGroupsBean;
import com.example.lenovo.policing.mvp.bean.HouseInfo2Bean;
import com.example.lenovo.policing.mvp.bean.HouseInfoBean;
import com.example.lenovo.policing.mvp.bean.HousePopulationListBean;
import com.example.lenovo.policing.mvp.bean.HouseReportBean;
import com.example.lenovo.policing.mvp.bean.HouseStaticticsBean;
import com.example.lenovo.policing.mvp.bean.InfoBean;
import com.example.lenovo.policing.mvp.bean.ItemHouseStaticticsBean;
import com.example.lenovo.policing.mvp.bean.ItemSelectUnitBean;
import com.example.lenovo.policing.mvp.bean.LivedHistoryBean;
import com.example.lenovo.policing.mvp.bean.LoginBean;
import com.example.lenovo.policing.mvp.bean.NoticeMessageBean;
import com.example.lenovo.policing.mvp.bean.PopulationBean;
import com.example.lenovo.policing.mvp.bean.PopulationFlowBean;
import com.example.lenovo.policing.mvp.bean.PopulationInfoBean;
import com.example.lenovo.policing.mvp.bean.PopulationMobilityBean;
import com.example.lenovo.policing.mvp.bean.QueryInfoBean;
import com.example.lenovo.policing.mvp.bean.RentHouseBeanBean;
import com.example.lenovo.policing.mvp.bean.SelectpopulationBean;
import com.example.lenovo.policing.mvp.bean.VersionBean;
import com.example.lenovo.policing.mvp.bean.WarningBean;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * 网络请求API接口类
 */

public interface ResponseInfoAPI {

    /**
     * The leading slash makes Retrofit resolve this path against the host root, so any path
     * segment in the base URL is dropped for login, unlike the relative paths below. The caller
     * must build the RequestBody, including its media type, because nothing here encodes the
     * credentials.
     */
    @POST("/policeLogin")
    Call<LoginBean> login(@Body RequestBody body);

    /**
     * Takes no parameters, so the request is just the base URL plus this path.
     */
    @GET("mobile/index/getQueryCondition")
    Call<SelectpopulationBean> getQueryCondition();

    //常口、流动人口、境外人口
    @GET("mobile/index/QueryPersonalList")
    Call<QueryInfoBean> QueryPersonalList(@Query("communityIds") String communityIds,
                                          @Query("liveType") String liveType,
                                          @Query("sexType") String sexType,
                                          @Query("houseHoldType") String houseHoldType,
                                          @Query("ageType") String ageType,
                                          @Query("tagType") String tagType,
                                          @Query("nationType") String nationType,
                                          @Query("birthplaceType") String birthplaceType,
                                          @Query("pageNum") String pageNum,
                                          @Query("pageSize") String pageSize);

    @GET("mobile/index/QueryPersonalList")
    Call<QueryInfoBean> QueryPersonalListName(@Query("communityIds") String communityIds,
                                              @Query("liveType") String liveType,
                                              @Query("sexType") String sexType,
                                              @Query("houseHoldType") String houseHoldType,
                                              @Query("ageType") String ageType,
                                              @Query("tagType") String tagType,
                                              @Query("nationType") String nationType,
                                              @Query("birthplaceType") String birthplaceType,
                                              @Query("name") String name,
                                              @Query("pageNum") String pageNum,
                                              @Query("pageSize") String pageSize);


    //人口统计
    @GET("mobile/index/QueryPersonalList")
    Call<GetFocusGroupsBean> ueryPersonalList(@Query("communityIds") String communityIds,
                                              @Query("timeBucket") String timeBucket);


    //人口分布
    @GET("mobile/index/populationDistributionByPerson")
    Call<Fragment1Bean> populationDistribution(@Query("communityIds") String communityIds);

    //人口性别分布
    @GET("mobile/index/populationDistributionBySex")
    Call<Fragment2Bean> populationDistributionBySex(@Query("communityIds") String communityIds);

    //人口地域分布
    @GET("mobile/index/populationDistributionByArea")
    Call<Fragment3Bean> populationDistributionByArea(@Query("communityIds") String communityIds);

    //人口年龄分布
    @GET("mobile/index/populationDistributionByAge")
    Call<Fragment4Bean> populationDistributionByAge(@Query("communityIds") String communityIds);

    //根据姓名查询 人列表
    @GET("mobile/index/getPersonalListByName")
    Call<QueryInfoBean> getPersonalListByName(@Query("communityIds") String communityIds,
                                              @Query("userName") String userName,
                                              @Query("pageNum") String pageNum,
                                              @Query("pageSize") String pageSize);

    //根据ID获取 人详情
    @GET("mobile/index/getPersonInfoById")
    Call<PopulationInfoBean> getPersonInfoById(@Query("id") String id,
                                               @Query("sortType") String sortType);

    //根据人ID 修改标签
    @GET("mobile/index/editTagsByPersonId")
    Call<BaseBean> editTagsByPersonId(@Query("tags") String tags,
                                      @Query("id") String id);

    //获取重点人分页列表
    @GET("mobile/index/getFocusPersonalList")
    Call<PopulationBean> getFocusPersonalList(@Query("communityIds") String communityIds,
                                              @Query("focusGroupCode") String focusGroupCode,
                                              @Query("timeType") String timeType,
                                              @Query("type") String type,
                                              @Query("pageNum") String pageNum,
                                              @Query("pageSize") String pageSize);

    //获取人员 人口流动信息列表
    @GET("mobile/popuFlow/getPopuFlowData")
    Call<PopulationFlowBean> getPopuFlowData(@Query("communityIds") String communityIds,
                                             @Query("datetime") String datetime,
                                             @Query("status") String status,
                                             @Query("pageNum") String pageNum,
                                             @Query("pageSize") String pageSize);

    //查询人口流动记录
    @GET("mobile/popuFlow/getRecords")
    Call<PopulationMobilityBean> getRecords(@Query("communityIds") String communityIds,
                                            @Query("timeType") String timeType);


    //分页查询人口流动记录
    @GET("mobile/popuFlow/getRecords")
    Call<PopulationMobilityBean> getPopulationRecords(@Query("communityIds") String communityIds,
                                                      @Query("timeType") String timeType,
                                                      @Query("pageNum") String pageNum,
                                                      @Query("pageSize") String pageSize);

    //获取重点人群
    @GET("mobile/index/getFocusGroups")
    Call<GetFocusGroupsBean> getFocusGroups(@Query("communityIds") String communityIds,
                                            @Query("timeBucket") String timeBucket);

    //获取单位 库列表
    @GET("mobile/house/getUnitInfoList")
    Call<HouseStaticticsBean> houseStaticsList(@Query("communityIds") String communityIds,
                                               @Query("pageNum") String pageNum,
                                               @Query("pageSize") String pageSize);

    //根据小区 获取楼 号
    @GET("mobile/house/getBuildsByCommunityId")
    Call<ItemHouseStaticticsBean> getBuildsByCommunityId(@Query("communityId") String communityId);

    //根据楼 号 获取单位 库
    @GET("mobile/house/queryUnitsByBuildId")
    Call<ItemSelectUnitBean> queryUnitsByBuildId(@Query("buildId") String buildId);

    //房屋 管理总览
    @GET("mobile/house/getReport")
    Call<HouseReportBean> getReport(@Query("communityIds") String communityIds);


    //房屋信息
    @GET("mobile/house/getHouseInfo")
    Call<HouseInfoBean> getHouseInfo(@Query("unitId") String unitId);

    //房屋信息获取重点人列表
    @GET("mobile/house/getFocusGroupList")
    Call<FocusGroupPersonsBean> getFocusGroupList(@Query("unitId") String unitId,
                                                  @Query("focusGroupCode") String focusGroupCode,
                                                  @Query("pageSize") String pageSize,
                                                  @Query("pageNum") String pageNum);

    //房屋信息获取 人口详情列表
    @GET("mobile/house/getPersonalListByHouseId")
    Call<HousePopulationListBean> getPersonalListByHouseId(@Query("houseId") String HouseId);

    //房屋信息查询重点人信息
    @GET("mobile/house/getFocusGroupInfo")
    Call<HouseInfo2Bean> getFocusGroupInfo(@Query("unitId") String unitId);

    //查询警情信息列表
    @GET("mobile/policewarning/getPoliceWarnList")
    Call<WarningBean> getPoliceWarnList(@Query("type") String type,
                                        @Query("pageNo") String pageNo,
                                        @Query("pageSize") String pageSize);

    //查询警情信息详情
    @GET("mobile/policewarning/getPoliceWarnInfo")
    Call<RentHouseBeanBean> getPoliceWarnInfo(@Query("id") String id);

    //查询处理历史列表
    @GET("mobile/policewarning/getDealHistory")
    Call<NoticeMessageBean> getDealHistory(@Query("type") String type,
                                           @Query("pageNum") String pageNum,
                                           @Query("pageSize") String pageSize);

    //查询处理历史
    @GET("mobile/policewarning/getDealHistory")
    Call<WarningBean> dealHistory(@Query("type") String type,
                                  @Query("pageNo") String pageNo,
                                  @Query("pageSize") String pageSize);

    //查询房屋居住历史
    @GET("mobile/policewarning/getPersonLiveHistory")
    Call<LivedHistoryBean> getPersonLiveHistory(@Query("houseId") String houseId);

    //处理警情信息
    @GET("mobile/policewarning/dealPoliceWarn")
    Call<BaseBean> dealPoliceWarn(@Query("id") String id,
                                  @Query("dealView") String dealView,
                                  @Query("status") String status,
                                  @Query("endtime") String endtime);

    //查询个人信息
    @GET("mobile/center/getInfo")
    Call<InfoBean> getInfo();

    //修改密码（表单提交，密码不进 URL）
    @FormUrlEncoded
    @POST("mobile/center/changePwd")
    Call<BaseBean> changePwd(@Field("oldPassword") String oldPassword,
                             @Field("password") String password);


    //公告信息 列表查询
    @GET("mobile/informnotice/page")
    Call<NoticeMessageBean> QuerynoticeMessage(@Query("type") String type,
                                               @Query("title") String title,
                                               @Query("pageNum") String pageNum,
                                               @Query("pageSize") String pageSize);

    //查询小区列表
    @GET("mobile/index/getCommunityList")
    Call<CommunityBean> getCommunityList(@Query("pageNum") String pageNum,
                                         @Query("pageSize") String pageSize);


    //门禁 人查询同房间人
    @GET("mobile/doorinfo/getDoorInfo")
    @Headers({"baseurl:user"})
    Call<DoorInfoBean> getItemDoorInfos(@Query("communityId") String communityId,
                                        @Query("personId") String personId,
                                        @Query("type") String type,
                                        @Query("pageNo") String pageNo,
                                        @Query("pageSize") String pageSize);

    //门禁 搜索房间号
    @GET("mobile/doorinfo/getDoorInfo")
    @Headers({"baseurl:user"})
    Call<DoorInfoBean> getDoorInfo(@Query("communityId") String communityId,
                                   @Query("unitId") String unitId,
                                   @Query("type") String type,
                                   @Query("pageNo") String pageNo,
                                   @Query("pageSize") String pageSize);

    //门禁状态
    @GET("mobile/doorinfo/getDoorStatus")
    Call<DoorStatusBean> getDoorStatus(@Query("communityId") String communityId,
                                       @Query("pageNo") String pageNo,
                                       @Query("pageSize") String pageSize);

    //版本更新
    @GET("web/appVersion/getNewVersion")
    Call<VersionBean> getNewVersion(@Query("phoneType") String phoneType,
                                    @Query("appType") String appType,
                                    @Query("version") String version);
}
