// Stand-in for AndroidAutoSize (me.jessyan:autosize): compile-only; its one caller (BaseApplication.initAutoSize) is never called.
package me.jessyan.autosize.unit;

public enum Subunits { NONE, PT, IN, MM }
