// Stands in for the data-binding mapper of the framework module com.ahzy.wechatloginpay (not served by any registry).
package com.ahzy.wechatloginpay;

public class DataBinderMapperImpl extends com.ahzy.base.EmptyDataBinderMapper {
}
