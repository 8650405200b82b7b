// Stand-in for the AMap search SDK (com.amap.api:search): RideRouteResult (type only; never produced).
package com.amap.api.services.route;

public class RideRouteResult {
}
