package com.torbebex.common.glide.imageloader.base

/**
 * 图片加载参数
 */
abstract class Options
