/*
 * Holds one computed route: Chinese maneuver and point labels, summary fields, step, segment,
 * light and toll lists, and car info. equals decides identity from a fixed set of scalar fields
 * plus the via and alternative step lists. setTollMode keeps tollDescription in line with the toll
 * mode.
 */
package com.didi.hawiinav.route.model;

import com.didi.hawiinav.core.model.car.CarInfo;
import com.didi.hawiinav.core.model.car.RouteSegment;
import com.didi.hawiinav.core.model.car.TollItem;
import com.didi.hawiinav.core.model.car.TrafficLight;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.util.ArrayList;

public class RouteInfo extends BaseRoute {

    /**
     * Chinese labels matching their names, e.g. TURN_LEFT is 左转 and END_POINT is 终点. CODE_0 to
     * CODE_2 are plain ints mixed in among them.
     */
    public static final String DIRECTION_LEFT_FRONT = "向左前方行驶";
    public static final int CODE_1 = 1;
    public static final String END_POINT = "终点";
    public static final String ENTER_SIDE_ROAD = "进入辅路";
    public static final String TURN_LEFT = "左转";
    public static final String VIA_POINT = "途经点";
    public static final String SLIGHT_LEFT = "偏左转";
    public static final int CODE_2 = 2;
    public static final String LEFT_U_TURN = "左转调头";
    public static final String ENTER_MIDDLE_FORK = "进入中间岔路";
    public static final String SHARP_LEFT = "左后转";
    public static final String START_POINT = "起点";
    public static final String SHARP_RIGHT = "右后转";
    public static final String EXIT_ROUNDABOUT = "出环岛";
    public static final String KEEP_LEFT = "靠左";
    public static final String DIRECTION_RIGHT_FRONT = "向右前方行驶";
    public static final String TURN_RIGHT = "右转";
    public static final String ENTER_ROUNDABOUT = "进入环岛";
    public static final String KEEP_RIGHT = "靠右";
    public static final String ENTER_MAIN_ROAD = "进入主路";
    public static final String DIRECTION_RIGHT_BACK = "向右后方行驶";
    public static final String ENTER_RIGHT_FORK = "进入右岔路";
    public static final String GO_STRAIGHT = "直行";
    public static final String SLIGHT_RIGHT = "偏右转";
    public static final String EXIT_MAIN_ROAD = "出主路";
    public static final int CODE_0 = 0;
    public static final String ENTER_LEFT_FORK = "进入左岔路";
    public static final String DIRECTION_LEFT_BACK = "向左后方行驶";


    /**
     * May be null; equals skips this list unless both routes have one.
     */
    public ArrayList<RouteStep> altSteps;

    /**
     * Public, so writing it directly bypasses setTollMode and leaves tollDescription unchanged.
     */
    public int tollMode = 0;

    public String originName;

    public String destName = "";

    public boolean hasToll = false;

    public String tollDescription = "";

    public int totalTime;

    public int totalDistance;

    public String summary;

    public int cacheMinutes;

    public String extraInfo = "";

    public ArrayList<TollItem> tollItems;

    public String trafficInfo = "";

    public ArrayList<RouteSegment> segments;

    public ArrayList<RouteStep> steps;

    public ArrayList<TrafficLight> lights;

    public String vehicleType = "";

    private CarInfo carInfo;

    public ArrayList<RouteStep> viaSteps;

    public ArrayList<TollItem> tolls;
    @Override
    public boolean equals(Object obj) {
        if (obj != null && obj instanceof RouteInfo) {
            RouteInfo info = (RouteInfo) obj;
            // These fields are dereferenced on the argument, so its extraInfo, destName,
            // trafficInfo, vehicleType and routeId must be non-null. totalTime, totalDistance,
            // summary, hasToll, steps, segments, lights, tolls, tollItems and carInfo play no part
            // in equality.
            if (info.tollMode != tollMode ||
                    info.cacheMinutes != cacheMinutes ||
                    info.routeType != routeType ||
                    !info.extraInfo.equals(extraInfo) ||
                    !info.destName.equals(destName) ||
                    !info.trafficInfo.equals(trafficInfo) ||
                    !info.vehicleType.equals(vehicleType) ||
                    !info.routeId.equals(routeId)) {
                return false;
            }

            // If either side's viaSteps is null, the list is not compared. A route with via steps
            // can therefore equal one without them.
            if (info.viaSteps != null && viaSteps != null) {
                if (info.viaSteps.size() != viaSteps.size()) {
                    return false;
                } else {
                    for (int index = 0; index < info.viaSteps.size(); index++) {
                        RouteStep tempStep = info.viaSteps.get(index);
                        RouteStep cpStep = viaSteps.get(index);
                        // Two nulls pass. Otherwise both steps must be non-null, with equal
                        // address and equal step. The address is dereferenced on the argument's
                        // step, so it must be non-null.
                        if ((tempStep != null || cpStep != null) &&
                                (tempStep == null || cpStep == null ||
                                        !tempStep.address.equals(cpStep.address) ||
                                        !tempStep.equals(cpStep))) {
                            return false;
                        }
                    }
                }
            }

            // Same rule as the via steps. A size mismatch fails at once, before any pair is
            // examined.
            if (info.altSteps != null && altSteps != null) {
                if (info.altSteps.size() != altSteps.size()) {
                    return false;
                } else {
                    for (int index = 0; index < info.altSteps.size(); index++) {
                        RouteStep tempStep = info.altSteps.get(index);
                        RouteStep cpStep = altSteps.get(index);
                        if ((tempStep != null || cpStep != null) &&
                                (tempStep == null || cpStep == null ||
                                        !tempStep.address.equals(cpStep.address) ||
                                        !tempStep.equals(cpStep))) {
                            return false;
                        }
                    }
                }
            }
            return true;
        }
        // Null or any non-RouteInfo object is passed to BaseRoute's equals.
        return super.equals(obj);
    }

    public void setTollMode(int tollMode) {
        this.tollMode = tollMode;
        // Mode 1 sets "全路段收费" (the whole route is tolled) and mode 2 sets "部分路段收费" (part of it
        // is). Any other value clears the text. hasToll is not touched.
        if (tollMode == 1) {
            tollDescription = "全路段收费";
        } else if (tollMode == 2) {
            tollDescription = "部分路段收费";
        } else {
            tollDescription = "";
        }
    }

    public void setCarInfo(CarInfo carInfo) {
        this.carInfo = carInfo;
    }

    public CarInfo getCarInfo() {
        return carInfo;
    }

    @Override
    public void writeTo(DataOutputStream dos) throws Exception {

    }

    @Override
    public void readFrom(DataInputStream dis) throws Exception {

    }

    public void readRouteFields(DataInputStream dis) throws Exception {

    }

}
