/*
 * Carries every option for opening the address page: the page and scene identifiers, city and
 * query input, the chosen start and end points, way points, display switches, and callbacks into
 * the host. The string page constants are grouped under PageType and the scene integers under
 * SceneType, so lint can check what is assigned. buildParams adds user identity and the search
 * source flag to the common request map. copy and clone produce a duplicate through the superclass
 * clone. The type parameter C fixes the element type of the supported city list.
 */
package com.sdk.poibase;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.IntDef;
import androidx.annotation.StringDef;

import com.sdk.poibase.model.CommonAddressControlType;
import com.sdk.poibase.model.RpcPoi;
import com.sdk.poibase.model.poi.FenceInfo;
import com.sdk.poibase.model.poi.StationInfo;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 地址页打开参数
 */
public class PoiSelectParam<A, C> extends CommonParam implements Cloneable {

    private static final long serialVersionUID = 1743290509223551494L;

    /**
     * SceneType is checked by lint only; with source retention it has no effect at runtime.
     */
    @IntDef({ADDRESS_TYPE_DEFAULT, ADDRESS_TYPE_ONE, ADDRESS_TYPE_TWO,
            ADDRESS_TYPE_THREE, ADDRESS_TYPE_FOUR, ADDRESS_TYPE_FIVE})
    @Retention(RetentionPolicy.SOURCE)
    public @interface SceneType {
    }

    @IntDef({NO_PLACE_TYPE, PLACE_TYPE_ONE})
    @Retention(RetentionPolicy.SOURCE)
    public @interface SourceType {
    }

    /**
     * PageType limits String assignments to the page constants below; it declares no retention, so
     * Java's default class retention applies.
     */
    @StringDef({ADDRESS_PAGE, HOMEPAGE, HOMEPAGE_NO_MAP, SMALL_MAP_HOMEPAGE, CALL_CAR_PAGE,
            CHANGE_PAGE, BOOK_PAGE, CONFIRM_PAGE, PICKUP_CONFIRM_PAGE, DROPOFF_CONFIRM_PAGE,
            INDV_PICKUP_PAGE, INDV_DESTINATION_PAGE, WAYPOINT_PAGE, SFC_HOMEPAGE, SFC_CONFIRM_PAGE,
            DROP_AIRPORT_PAGE, PICK_AIRPORT_PAGE, HOME_PAGE, COMPANY_PAGE, TRIP_ASSISTANT_PAGE,
            PINCHECHE_PAGE, YUEGANG_PAGE, BABY_CAR_PAGE, INTERCITY_CARPOOL_PAGE, DISABLE_CAR_PAGE,
            PICKUP_CONFIRM_LIST_PAGE, AIRPORT_DESTINATION_PAGE, BUSINESS_CAR_PAGE,
            DROPOFF_CONFIRM_LIST_PAGE, SELECT_DROPOFF_MAP_PAGE})
    public @interface PageType {
    }

    // Option
    public static final int NO_PLACE_TYPE = 0;
    public static final int PLACE_TYPE_ONE = 1;

    /**
     * Initial value of placeType.
     */
    public static final int DEFAULT_PLACE_TYPE = 8;

    public static final int IS_NEED_COMMON_ONE = 1;
    public static final int IS_SEARCH_FOUR = 4;
    public static final int IS_SEARCH_THREE = 3;

    public static final int TOAST_TEXT_TWO = 2;

    //0默认，1有title
    public static final int HEADER_SHOW_TYPE_SIMPLE = 1;
    //2精简
    public static final int HEADER_SHOW_TYPE_FULL = 2;


    /**
     * 地址页 - 目的地
     */
    public static final String ADDRESS_PAGE = "address";
    /**
     * 地址页 - 首页
     */
    public static final String HOMEPAGE = "homepage";
    /**
     * 地址页 - 多点首页
     */
    public static final String HOMEPAGE_NO_MAP = "homepage_nomap";
    /**
     * 地址页 - 小地图首页
     */
    public static final String SMALL_MAP_HOMEPAGE = "smallmaphomepage";
    /**
     * 地址页 - 一口价
     */
    public static final String CALL_CAR_PAGE = "call_car";
    /**
     * 地址页 - 切换终点
     */
    public static final String CHANGE_PAGE = "change";
    /**
     * 地址页 - 售前
     */
    public static final String BOOK_PAGE = "book";
    /**
     * 地址页 - 售后确认页
     */
    public static final String CONFIRM_PAGE = "confirmpage";
    /**
     * 地址页 - 选择上车点确认页
     */
    public static final String PICKUP_CONFIRM_PAGE = "pickupconfirm";
    /**
     * 地址页 - 选择上车点确认列表页
     */
    public static final String PICKUP_CONFIRM_LIST_PAGE = "pickupconfirm_list";
    /**
     * 地址页 - 选择下车点确认页
     */
    public static final String DROPOFF_CONFIRM_PAGE = "dropoff_confirm";
    /**
     * 地址页 - 选择下车点确认列表页
     */
    public static final String DROPOFF_CONFIRM_LIST_PAGE = "dropoff_confirm_list";
    /**
     * 地址页 - 快车选择从哪里出发
     */
    public static final String INDV_PICKUP_PAGE = "indvpickup";
    /**
     * 地址页 - 快车选择前往哪里/去哪儿
     */
    public static final String INDV_DESTINATION_PAGE = "indvdestination";
    /**
     * 地址页 - 途经目的地
     */
    public static final String WAYPOINT_PAGE = "waypoint";

    /**
     * 地址页 - 代驾首页
     */
    public static final String SFC_HOMEPAGE = "sfchomepage";
    /**
     * 地址页 - 代驾确认页
     */
    public static final String SFC_CONFIRM_PAGE = "sfcconfirmpage";
    /**
     * 地址页 - 送机
     */
    public static final String DROP_AIRPORT_PAGE = "drop_ariport";

    /**
     * 地址页 - 接机
     */
    public static final String PICK_AIRPORT_PAGE = "pick_airport";

    /**
     * 地址页 - 家
     */
    public static final String HOME_PAGE = "home";

    /**
     * 地址页 - 公司
     */
    public static final String COMPANY_PAGE = "company";

    /**
     * 地址页 - 出差助手
     */
    public static final String TRIP_ASSISTANT_PAGE = "trip_assistant";

    /** * 地址页 - 拼车 */
    public static final String PINCHECHE_PAGE = "pincheche";

    /**
     * 地址页 - 悦港模式
     */
    public static final String YUEGANG_PAGE = "yuegang";
    /**
     * 地址页 - 母婴车模式
     */
    public static final String BABY_CAR_PAGE = "baby_car";
    /**
     * 地址页 - 跨城拼车模式
     */
    public static final String INTERCITY_CARPOOL_PAGE = "intercity_carpool";
    /**
     * 地址页 - 残障车模式
     */
    public static final String DISABLE_CAR_PAGE = "disable_car";
    /**
     * 地址页 - 商务车模式
     */
    public static final String BUSINESS_CAR_PAGE = "business_car";

    /**
     * 地址页 - 地图选点下车点
     */
    public static final String SELECT_DROPOFF_MAP_PAGE = "select_dropoff_map";

    /**
     * 接机切换到地图选下车点
     */
    public static final String AIRPORT_DESTINATION_PAGE = "airport_destination";

    /**
     * 额外地址参数的 key
     */
    public static final String EXTRA_ADDRESS_PARAM = "ExtraAddressParam";


    /**
     * ADDRESS_TYPE_DEFAULT, ADDRESS_TYPE_ONE and ADDRESS_TYPE_ONE_ALT are all 1, so an addressType
     * left at its default compares equal to choosing the start point from search, and both _ALT
     * values match their plain counterparts.
     */
    public static final int ADDRESS_TYPE_DEFAULT = 1;
    /**
     * 地址页 - 选择出发点从搜索返回
     */
    public static final int ADDRESS_TYPE_ONE = 1;
    /**
     * 地址页 - 选择出发点从搜索返回并继续添加途经目的地
     */
    public static final int ADDRESS_TYPE_ONE_ALT = 1;

    /**
     * 地址页 - 选择到达点从搜索返回
     */
    public static final int ADDRESS_TYPE_TWO = 2;
    /**
     * 地址页 - 选择到达点从搜索返回并继续添加途经目的地
     */
    public static final int ADDRESS_TYPE_TWO_ALT = 2;
    /**
     * 地址页 - 选择出发点
     */
    public static final int ADDRESS_TYPE_THREE = 3;
    /**
     * 地址页 - 选择到达点
     */
    public static final int ADDRESS_TYPE_FOUR = 4;

    /**
     * 地址页 -编辑液交
     */
    public static final int ADDRESS_TYPE_FIVE = 5;

    public static final int SELECT_TIME_SLOT_THREE = 3;
    public static final int SELECT_TIME_SLOT_FOUR = 4;

    public static final int ENTRANCE_TYPE_DEPARTURE_CONFIRM = 2;
    // UI
    /**
     * 地址页 - 使用售后确认页卡片
     */
    public boolean isUseStationCardInConfirmPage = true;

    /**
     * 地址页 - 使用样式和超级接送机V5确认页一致
     */
    public boolean isUseStyleWithV5ForConfirmPage = false;

    /**
     * 地址页 - 是否展示目的地地图入口
     */
    @Deprecated
    public boolean isDispalyDestinationMapEntrance = false;

    /**
     * 地址页 - 是否展示目的地地图入口
     */
    public boolean isDispalyDestinationMapEntranceV6 = false;

    /**
     * 业务线ID
     */
    public String assist;
    /**
     * 输入文本
     */
    public String query;
    public String searchHint;
    /**
     * 有上次预估目的地的推荐终点
     */
    public String primaryId;

    public StationInfo stationInfo;

    public FenceInfo recFenceInfo;

    /**
     * Either point pair may be null; isStartPoiValid and isEndPoiValid count null as not valid.
     */
    public PoiSelectPointPair startPoiAddressPair;

    public PoiSelectPointPair endPoiAddressPair;


    /**
     * 当前支持的城市列表
     */
    private ArrayList<C> cities;

    /**
     * Stays 0 when the caller gives no city, and city_name then stays null.
     */
    public int city_id;
    public String city_name;

    public String wifiInfor;
    public String is_test;
    public String requestScene;


    /**
     * 是否从调试工具进入，默认false
     */
    public String is_no_cache;
    public int selectTime;

    /**
     * 无意义字段
     */
    public String mansearch;

    /**
     * 通过 SceneType 类型来区别，地理位置类型是属于那个场景
     */
    public int addressType = ADDRESS_TYPE_DEFAULT;

    /**
     * 页码: 点击加载更多，下拉加载更多等操作
     */
    public int requestPageNum;

    public String flightNo; // 航班号
    public String departure_time; // 出发时间戳
    /**
     * 业务线disire的orderType
     */
    public String order_type = "0";
    /**
     * 小业务线类型
     */
    public String businessType = "";

    /**
     * 是否已设置家和公司
     */
    public int isHomeAndCompanySet = 0;

    /**
     * 界面顶部文案类型
     */
    public int headerShowType;

    /**
     * 是否展示站点信息
     */
    public boolean isShowStationInfo;

    public String currentTraceId = "";

    /**
     * 通过textSearch接口来获取session_id
     */
    public String textSearchSessionID = "";

    /**
     * 是否展示切换城市排序
     */
    public boolean showSelectCity = true;

    /**
     * 是否现在切换城市列表
     */
    public boolean canSelectCity = true;

    /**
     * 搜索时由城市直接进入搜索模式
     */
    public boolean isSearchCityMode = false;
    /**
     * 是否展示常用地址
     */
    public boolean showCommonAddress = true;

    /**
     * 地址页界面字体放缩比例
     */
    public float fontScale = 0f;

    /**
     * 是否跨城
     */
    public boolean isCrossCity = false;

    /**
     * 私人定制入口
     */
    public String entrancePageId;

    /**
     * 是否展示全部城市
     */
    public boolean showAllCity = false;

    /**
     * 是否跳转homepageNoMap 首页 不展示 家和公司
     */
    public boolean hideHomeCompany = false;

    /**
     * 是否展示常用地址展开入口
     */
    public boolean isShowCommonAddress = false;

    public boolean isShowLocation = false;

    /**
     * Starts at DEFAULT_PLACE_TYPE (8), not at NO_PLACE_TYPE.
     */
    public int placeType = DEFAULT_PLACE_TYPE;

    /**
     * 无意义字段
     * isNeedCommon:是否需要常用地址（查询的时候有可能不需要）
     * 0不需要常用地址, 1是需要常用地址
     */
    public int isNeedCommon = 0;

    /**
     * 是否展示路况提示
     */
    public boolean isDisplayTrafficReport = true;

    /**
     * 是否展示城市索引控制 view
     */
    public boolean isShowCityIndexControlView = true;

    /**
     * 是否必须完成确认页
     */
    public boolean isConfirmed = false;

    /**
     * 途经点列表数据
     */
    public ArrayList<WayPointDataPair> wayPointDataPairList = new ArrayList<>();

    /**
     * 是否使用新途经点引导气泡
     */
    public boolean isShowWayPointNewGuidebubble = false;

    /**
     * 是否展示途经点完成按钮
     */
    public boolean isShowWayPointCompleteButton = false;

    /**
     * 是否使能点击城市切换栏
     */
    public boolean isNeedEnableClickCityTopTab = false;

    /**
     * 是否屏蔽快车从购票点上车的展示
     */
    public boolean isShowTipsInDepartureConfirmPage = false;
    /**
     * 上下车点为公司家时，是否支持置换
     */
    public boolean showAddressSwitch = true;

    /**
     * near_mode 播单过滤功能透传
     */
    public boolean isSupportRespectOldMode = false;

    /**
     * 标准版地址页地址卡片新增高德地图来源
     * 是否是 高德切换地址输入
     * 0 默认高德地图
     * 1 服务端配置的其他地图
     */
    public int isSearch = 0;

    // ToastView
    public int toastTextRes = 0;

    /**
     *地址页点击poi回调
     */
    public CommonAddressCallback commonAddressCallback;

    /**
     * 常用地址的显示控制
     */
    public CommonAddressControlType commonAddressControlType;

    /**
     * 地址页的进入的前一个页面ID
     */
    public String confirmEntrancePage;

    /**
     * 地址页 - 表示当前从那个播单操作进入确认页的标识
     */
    public int entranceDepartureConfirmPageType;

    /**
     * 地址页第三方homePage逻辑
     */
    public ArrayList<RpcPoi> recommends;

    /**
     * 地址页第三方homePage内部逻辑提供获取乘客信息方法
     */
    public UserInfoProvider getUserInfoCallback;

    /**
     * 地址页第三方homePage内部逻辑提供搜索回调
     */
    public SearchTextCallback searchTextCallback;

    /**
     * 地址页第三方homePage内部逻辑提供地图选点回调
     */
    public LocationSelectCallback managerCallback;

    /**
     * Every field keeps the initializer shown above; wayPointDataPairList starts as an empty list
     * and cities stays null until setCities.
     */
    public PoiSelectParam() {
    }

    /**
     * 设置当前支持的城市列表
     */
    public void setCities(ArrayList<C> c) {
        // Stores the caller's list reference, so later changes the caller makes show through
        // getCities.
        this.cities = c;
    }

    /**
     * 获取当前支持的城市列表
     */
    public ArrayList<C> getCities() {
        // Returns null when setCities was never called.
        return cities;
    }


    public boolean isStartPoiValid() {
        // Validity beyond the null check is decided by the pair, which also rejects a null RpcPoi.
        return startPoiAddressPair != null && startPoiAddressPair.isPoiValid();
    }

    public boolean isEndPoiValid() {
        return endPoiAddressPair != null && endPoiAddressPair.isPoiValid();
    }

    /**
     * Returns null, after printing the stack trace, if the superclass clone throws
     * CloneNotSupportedException, so callers must check for null.
     */
    public PoiSelectParam copy() {
        PoiSelectParam result = null;
        try {
            result = (PoiSelectParam) super.clone();
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
        return result;
    }

    public Map<String, Object> buildParams(Context context) {
        // Builds on the map from the superclass common parameters and adds to that same map.
        Map<String, Object> params = buildCommonParams(context);

        // Token and user id are each added only when the callback exists and the value is
        // non-empty, so a blank token leaves the key out rather than sending an empty string. Each
        // getter is called twice, once for the check and once for the value.
        if (getUserInfoCallback != null) {
            if (!TextUtils.isEmpty(getUserInfoCallback.getToken())) {
                params.put("token", getUserInfoCallback.getToken());
            }
            if (!TextUtils.isEmpty(getUserInfoCallback.getUserId())) {
                params.put("user_id", getUserInfoCallback.getUserId());
            }
        }
        // Only positive values are sent: the default 0 leaves is_search out, while 1 sends
        // is_search=1.
        if (isSearch > 0) {
            params.put("is_search", isSearch);
        }
        return params;
    }

    /**
     * Gives "" when no callback is set; otherwise it passes on what the callback returns, which
     * may be empty.
     */
    public String getUserId() {
        if (getUserInfoCallback != null) {
            return getUserInfoCallback.getUserId();
        }
        return "";
    }

    /**
     * Each call returns a new, empty map; nothing from this object is put into it.
     */
    public HashMap<String, Object> createExtraMap() {
        return new HashMap<String, Object>();
    }

    /**
     * Delegates to copy, which calls the superclass clone directly, so there is no recursion; no
     * exception escapes, because copy catches it and returns null.
     */
    @Override
    public Object clone() throws CloneNotSupportedException {
        return copy();
    }
}
