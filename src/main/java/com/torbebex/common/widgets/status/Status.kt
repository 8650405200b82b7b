/*
 * Four display states: empty, error, content and loading.
 */
package com.torbebex.common.widgets.status

enum class Status {

   EMPTY, ERROR, CONTENT, LOADING
}
