// Stands in for the data-binding mapper of the framework module com.rainy.base.ahzy (not served by any registry).
package com.rainy.base.ahzy;

public class DataBinderMapperImpl extends com.ahzy.base.EmptyDataBinderMapper {
}
