// Stands in for the data-binding mapper of the framework module com.ahzy.common (not served by any registry).
package com.ahzy.common;

public class DataBinderMapperImpl extends com.ahzy.base.EmptyDataBinderMapper {
}
