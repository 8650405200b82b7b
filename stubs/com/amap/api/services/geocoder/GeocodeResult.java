// Stand-in for the AMap search SDK (com.amap.api:search): a forward-geocoding answer (type only; never produced).
package com.amap.api.services.geocoder;

public class GeocodeResult {
}
