/*
 * Paged response that mirrors common pagination counters, with a list of ListBean entries for
 * orders; each entry nests one AdvContentDtoBean, which in turn lists its MaterialInfoListBean
 * items. All fields are mutable and default to zero, false or null, so absent values read as those
 * defaults. The only logic is in the startDate and endDate getters, which normalise their date
 * separators when read.
 */
package com.torsaro.media.network.http.api.order.dto

class RspGetOrderContentPage {

    var total: Int = 0
    var pageNum: Int = 0
    var pageSize: Int = 0
    var size: Int = 0
    var startRow: Int = 0
    var endRow: Int = 0
    var pages: Int = 0
    var prePage: Int = 0
    var nextPage: Int = 0
    var isFirstPage: Boolean = false
    var isLastPage: Boolean = false
    var hasPreviousPage: Boolean = false
    var hasNextPage: Boolean = false
    var navigatePages: Int = 0
    var navigateFirstPage: Int = 0
    var navigateLastPage: Int = 0
    var firstPage: Int = 0
    var lastPage: Int = 0
    var navigatepageNums: List<Int>? = null
    var list: List<ListBean>? = null

    class ListBean {

        var guid: Int = 0
        var orderCode: String? = null
        var validDays: Int = 0
        var contentTime: Int = 0
        var deviceGuids: String? = null
        // Dates are shown with "." instead of "-"; the field is rewritten on first read
        var startDate: String? = null
            get() {
                // Every "-" is replaced and stored back into the backing field, so later reads
                // skip this branch; for example "a-b-c" becomes "a.b.c". A null value fails the ==
                // true check and is returned as null. Assigning a new value with "-" brings back
                // the raw form until the next read.
                if (field?.contains("-") == true) {
                    field = field?.replace("-", ".")
                }
                return field
            }
        var endDate: String? = null
            get() {
                if (field?.contains("-") == true) {
                    field = field?.replace("-", ".")
                }
                return field
            }
        var timeSlotNames: String? = null
        var execStatus: String? = null
        var advContentDto: AdvContentDtoBean? = null

        class AdvContentDtoBean {

            var guid: Int = 0
            var orderGuid: Int = 0
            var orderCode: String? = null
            var contentCode: String? = null
            var screenType: Int = 0
            var advertType: Int = 0
            var contentName: String? = null
            var customerGuid: Int = 0
            var playModeCode: String? = null
            var createTime: String? = null
            var playModeRemark: String? = null
            var materialInfoList: List<MaterialInfoListBean>? = null

            class MaterialInfoListBean {

                var guid: Int = 0
                var customerGuid: Int = 0
                var orderGuid: Int = 0
                var materialCode: String? = null
                var materialName: String? = null
                var materialType: Int = 0
                var materialContent: String? = null
                var md5: String? = null
                var materialDuration: Int = 0
                var materialWidth: String? = null
                var materialHeight: String? = null
                var materialSize: Int = 0
                var narrowImageUrl: String? = null
                var videoJson: String? = null
            }
        }
    }
}
