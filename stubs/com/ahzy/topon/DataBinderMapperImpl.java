// Stands in for the data-binding mapper of the framework module com.ahzy.topon (not served by any registry).
package com.ahzy.topon;

public class DataBinderMapperImpl extends com.ahzy.base.EmptyDataBinderMapper {
}
