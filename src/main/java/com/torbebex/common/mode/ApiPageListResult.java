package com.torbebex.common.mode;

/**
 * Envelope whose data is one page ({@link PageList}).
 */
public class ApiPageListResult<T> extends ApiResult<PageList<T>> {
}
