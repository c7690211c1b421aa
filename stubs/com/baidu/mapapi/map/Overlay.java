package com.baidu.mapapi.map;

/** Stand-in for the Baidu map SDK v2 overlay base (not served). */
public class Overlay {
}
