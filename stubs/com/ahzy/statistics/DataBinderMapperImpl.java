// Stands in for the data-binding mapper of the framework module com.ahzy.statistics (not served by any registry).
package com.ahzy.statistics;

public class DataBinderMapperImpl extends com.ahzy.base.EmptyDataBinderMapper {
}
