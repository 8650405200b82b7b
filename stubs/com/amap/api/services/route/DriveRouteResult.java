// Stand-in for the AMap search SDK (com.amap.api:search): DriveRouteResult (type only; never produced).
package com.amap.api.services.route;

public class DriveRouteResult {
}
