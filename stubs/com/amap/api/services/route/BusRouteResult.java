// Stand-in for the AMap search SDK (com.amap.api:search): BusRouteResult (type only; never produced).
package com.amap.api.services.route;

public class BusRouteResult {
}
