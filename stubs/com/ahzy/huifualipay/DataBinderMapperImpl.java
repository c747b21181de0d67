// Stands in for the data-binding mapper of the framework module com.ahzy.huifualipay (not served by any registry).
package com.ahzy.huifualipay;

public class DataBinderMapperImpl extends com.ahzy.base.EmptyDataBinderMapper {
}
