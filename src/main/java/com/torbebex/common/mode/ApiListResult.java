package com.torbebex.common.mode;

import java.util.ArrayList;

/**
 * Envelope whose data is a JSON array.
 */
public class ApiListResult<T> extends ApiResult<ArrayList<T>> {
}
