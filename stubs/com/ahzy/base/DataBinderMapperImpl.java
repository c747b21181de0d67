// Stands in for the data-binding mapper of the framework module com.ahzy.base (not served by any registry).
package com.ahzy.base;

public class DataBinderMapperImpl extends com.ahzy.base.EmptyDataBinderMapper {
}
