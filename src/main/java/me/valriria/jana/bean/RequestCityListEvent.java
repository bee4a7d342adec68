package me.valriria.jana.bean;

/**
 * 主动请求城市专用
 */
public class RequestCityListEvent {
}
