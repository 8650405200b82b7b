/*
 * Declares an empty class with no members or behaviour.
 */
package cn.velvolin.worldbankrecycle.customer.utils

class UploadAsyncTask
