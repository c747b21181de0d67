// Stands in for the data-binding mapper of the framework module com.ahzy.huifuwepay (not served by any registry).
package com.ahzy.huifuwepay;

public class DataBinderMapperImpl extends com.ahzy.base.EmptyDataBinderMapper {
}
