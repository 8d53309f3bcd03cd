/*
 * Static helpers for the device put-in screens, most of them reading or writing shared state on
 * the SlotModule singleton. One group builds the outgoing search request and picks default
 * district codes and time slots; another formats prices and percentages as strings or styled
 * spans; one draws a dotted radius ring on an AMap. The largest group walks the Nbhd → BuildDevice
 * → UnitDevice → Device tree to count, toggle, price and collect selected devices and to derive
 * the 0–3 check status that getChooseIcon maps to a drawable. getSelectedDevice and
 * getCanSelectDayMap filter on each neighbourhood's stored status rather than recounting devices,
 * so after single devices are toggled setChooseStatusInNeighbor has to run before either is
 * called.
 */
package com.torsaro.media.ui.putin;

import android.content.Context;
import android.text.SpannableStringBuilder;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.PolylineOptions;
import com.apkfuns.logutils.LogUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.leon.android.common.bean.BuildDevice;
import com.leon.android.common.bean.City;
import com.leon.android.common.bean.Device;
import com.leon.android.common.bean.Nbhd;
import com.leon.android.common.bean.UnitDevice;
import com.leon.android.common.utils.NumUtils;
import com.torsaro.media.R;
import com.torsaro.media.app.ConfigManager;
import com.torsaro.media.ui.putin.entity.SearchDeviceRequest;
import com.torsaro.media.ui.putin.entity.TimeFrequency;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PutInUtil {

    /**
     * 将根据offer、筛选条件、企业标签筛选的数据封装到SearchDeviceRequest中
     */
    public static SearchDeviceRequest getRequestParam() {
        // Every field is read from the shared request held by SlotModule and set on a new
        // instance, which is what is returned; freeMark is the exception and comes straight from
        // SlotModule.
        SearchDeviceRequest searchDeviceRequest = SlotModule.getInstance().getSearchDeviceRequest();
        SearchDeviceRequest param = new SearchDeviceRequest();

        List<Map<String, List<String>>> labelList = searchDeviceRequest.getLabelList();
        param.setFreeMark(SlotModule.getInstance().freeMark);
        // The shared label list must be non-null, or isEmpty throws; an empty list is sent as
        // null.
        if (labelList.isEmpty()) {
            param.setLabelList(null);
        } else {
            param.setLabelList(labelList);
        }

        //属性标签
        param.setPersonsLabels(searchDeviceRequest.getPersonsLabels());

        //归属标签
        param.setOrderLabels(searchDeviceRequest.getOrderLabels());

        //小区标签
        param.setNbhdLabels(searchDeviceRequest.getNbhdLabels());

        param.setBudget(searchDeviceRequest.getBudget());

        param.setType(searchDeviceRequest.getType());

        param.setContentTime(searchDeviceRequest.getContentTime());
        param.setRound(searchDeviceRequest.getRound());

        param.setLat(searchDeviceRequest.getLat());
        param.setLon(searchDeviceRequest.getLon());

        //时段类型
        param.setTimeSlotType(searchDeviceRequest.getTimeSlotType());

        //行政区限制
        if (ObjectUtils.isEmpty(searchDeviceRequest.getAddressCodes())) {
            // ObjectUtils.isEmpty treats a null list and an empty list alike, so both end up as
            // null in the request.
            param.setAddressCodes(null);
        } else {
            param.setAddressCodes(searchDeviceRequest.getAddressCodes());
        }

        param.setSelectSlotRequest(searchDeviceRequest.getSelectSlotRequest());

        return param;
    }

    public static String getFormatRecommend(Double price) {

        // The fraction is turned into a whole percent, for example 0.356 → Math.round(35.6) = 36 →
        // "36%"; a null price fails on unboxing.
        return Math.round(price * 100) + "%";
    }

    public static String getTimeSlotDesc(int frequency) {
        // Linear scan of SlotModule's frequency list; the first entry whose guid equals frequency
        // supplies the name, and "" is returned when none matches.
        List<TimeFrequency> timeFrequency = SlotModule.getInstance().getTimeFrequency();
        for (int i = 0; i < timeFrequency.size(); i++) {
            TimeFrequency timeFrequency1 = timeFrequency.get(i);
            if (timeFrequency1.getGuid() == frequency) {
                return timeFrequency1.getFrequencyName();
            }
        }
        return "";
    }

    public static List<Integer> getUsefulTimeSlots() {
        // The chain assumes both the shared request and its slot request are non-null.
        List<Integer> timeSlots = SlotModule.getInstance().getSearchDeviceRequest().getSelectSlotRequest().getTimeSlots();
        List<TimeFrequency> timeFrequency = SlotModule.getInstance().getTimeFrequency();

        // Only a null selection means "all": with frequency guids 1, 2, 3 and nothing chosen the
        // result is [1, 2, 3], while an empty non-null list is returned unchanged.
        if (timeSlots == null) {
            timeSlots = new ArrayList<>();
            for (int i = 0; i < timeFrequency.size(); i++) {
                TimeFrequency timeFrequency1 = timeFrequency.get(i);
                timeSlots.add(timeFrequency1.getGuid());
            }
        }
        return timeSlots;
    }


    public static byte[] getAssetsData(Context context, String fileName) {
        byte[] buffer = null;
        InputStream is = null;
        try {
            is = context.getAssets().open(fileName);
            // The buffer is sized from available() and filled by a single read call; an
            // IOException from open or read yields null, and the finally block still closes the
            // stream.
            int size = is.available();
            buffer = new byte[size];
            is.read(buffer);
        } catch (IOException exception) {
            exception.printStackTrace();
            return null;
        } finally {
            if (is != null) {
                try {
                    is.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return buffer;
    }


    public static List<String> getDefaultAddressCode() {
        // Holds at most one code, since each loop breaks on its first match; it stays empty when
        // neither the stored city nor the fallback is found in the slot locations.
        List<String> codes = new ArrayList();

        //优先选择上次选择的城市
        ConfigManager cm = ConfigManager.getInstance();
        // A stored "city" value wins when a slot location's district value equals it exactly; that
        // location's district code is stored as a string.
        if (cm.contains("city")) {
            String city = cm.getString("city", null);
            List<City> slotLocation = SlotModule.getInstance().getSlotLocation();
            if (ObjectUtils.isNotEmpty(city) && ObjectUtils.isNotEmpty(slotLocation)) {
                for (int i = 0; i < slotLocation.size(); i++) {
                    City location = slotLocation.get(i);
                    if (location.getDistrictValue().equals(city)) {
                        codes.add(location.getDistrictCode() + "");
                        break;
                    }
                }
            }
        }

        //默认城市：杭州
        if (codes.isEmpty()) {
            // Fallback runs only when the stored city gave no code, matching the district value
            // "杭州市" in the same location list.
            List<City> slotLocation = SlotModule.getInstance().getSlotLocation();
            if (ObjectUtils.isNotEmpty(slotLocation)) {
                for (int i = 0; i < slotLocation.size(); i++) {
                    City region = slotLocation.get(i);
                    if (region.getDistrictValue().equals("杭州市")) {
                        codes.add(region.getDistrictCode() + "");
                        break;
                    }
                }
            }
        }
        LogUtils.d(codes);
        return codes;
    }

    public static String getFormatPrice(Number price) {
        // Delegates to NumUtils with 2 as the digit argument; the span builders below rely on this
        // text.
        return NumUtils.INSTANCE.formatNumber(price, 2);
    }

    public static SpannableStringBuilder getDiffSizePrice(Number price) {
        // ¥1234.67
        String[] split = getFormatPrice(price).split("\\.");
        SpanUtils spanUtils = new SpanUtils()
                .append("¥").setFontSize(15, true).setForegroundColor(0xFFFF3973)
                .append(split[0]).setFontSize(19, true).setForegroundColor(0xFFFF3973)
                .append(".").setForegroundColor(0xFFFF3973)
                .append(split[1]).setFontSize(15, true).setForegroundColor(0xFFFF3973);
        return spanUtils.create();
    }

    public static SpannableStringBuilder getDiffSizePrice(Number price, int color) {
        // ¥1234.67
        String[] split = getFormatPrice(price).split("\\.");
        SpanUtils spanUtils = new SpanUtils()
                .append("¥").setFontSize(15, true).setForegroundColor(color)
                .append(split[0]).setFontSize(19, true).setForegroundColor(color)
                .append(".").setForegroundColor(color)
                .append(split[1]).setFontSize(15, true).setForegroundColor(color);
        return spanUtils.create();
    }

    /**
     * Draws a dotted ring of radius length metres around latLng as 360 points, one per degree, plus
     * the first point again to close it, on a flat local approximation.
     */
    public static void addPolylineCircle(LatLng latLng, int length, AMap map) {
        int count = 360;
        PolylineOptions polylineOptions = new PolylineOptions();
        //根据半径和中心点计算周围各个点,将各个点存储到集合中
        double degreesToRadians = 2 * Math.PI / count;  // 角度转为弧度
        for (int i = 0; i <= count; i++) {
            double x = length * Math.cos(i * degreesToRadians);  // x:经度差值
            double y = length * Math.sin(i * degreesToRadians);  // y:纬度差值

            // 6371000.79 · π/180 ≈ 111195 is metres per degree of latitude; longitude degrees
            // shrink by cos(latitude). For a radius of 1000 m at the equator, point 0 is about
            // 0.0090° east of centre, and at latitude 60° the same point is about 0.0180° east.
            double longitude = x / (6371000.79
                    * Math.cos(latLng.latitude * Math.PI / 180)
                    * Math.PI / 180) + latLng.longitude;
            double latitude = y / (6371000.79 * Math.PI / 180) + latLng.latitude;

            polylineOptions.add(new LatLng(latitude, longitude));
        }

        // Drawn 6 px wide at half-transparent white on z-index 50 so it sits above lower map
        // layers.
        map.addPolyline(polylineOptions
                .width(6)
                .useGradient(true)
                .setDottedLine(true)
                .color(0x80ffffff)
                .zIndex(50)
        );
    }

    /**
     * Sums the building counts; a null neighbourhood or an empty building list gives 0. Building
     * and unit canSelect flags are not checked here.
     */
    public static int getSelectedDeviceCountInNeighbor(Nbhd nbhd) {
        int count = 0;
        if (nbhd != null) {
            List<BuildDevice> buildList = nbhd.getAllBuildList();
            if (ObjectUtils.isNotEmpty(buildList)) {
                for (int i = 0; i < buildList.size(); i++) {
                    BuildDevice buildDevice = buildList.get(i);
                    count += getSelectedDeviceCountInBuilding(buildDevice);
                }
            }
        }
        return count;
    }

    public static int getSelectedDeviceCountInBuilding(BuildDevice buildDevice) {
        int count = 0;
        if (buildDevice != null) {
            List<UnitDevice> unitDeviceList = buildDevice.getUnitDeviceList();
            if (ObjectUtils.isNotEmpty(unitDeviceList)) {
                for (int i = 0; i < unitDeviceList.size(); i++) {
                    UnitDevice unitDevice = unitDeviceList.get(i);
                    count += getSelectedDeviceCountInUnit(unitDevice);
                }
            }
        }
        return count;
    }


    /**
     * A device counts only when it is both selectable and selected, so a device flagged selected
     * but not selectable is left out; a null unit gives 0.
     */
    public static int getSelectedDeviceCountInUnit(UnitDevice unitDevice) {
        int count = 0;
        if (unitDevice != null) {
            List<Device> deviceList = unitDevice.getDeviceList();
            if (ObjectUtils.isNotEmpty(deviceList)) {
                for (int i = 0; i < deviceList.size(); i++) {
                    Device device = deviceList.get(i);
                    if (device.getCanSelect() && device.getSelected()) {
                        count++;
                    }
                }
            }
        }
        return count;
    }

    public static int getChooseStatusInBuilding(BuildDevice buildDevice) {

        // 0: 全没选
        // 1: 部分选
        // 2: 全选
        // 3: 不可选（全投放）
        if (!buildDevice.getCanSelect()) {
            // A non-selectable building reports 3 whatever its devices' flags; buildDevice must be
            // non-null.
            return 3;
        }
        // The selected count is compared with the building's own device count, for example 0 of 10
        // → 0, 4 of 10 → 1, 10 of 10 → 2.
        int selectedDeviceCountInBuilding = getSelectedDeviceCountInBuilding(buildDevice);
        int deviceCount = buildDevice.getDeviceCount();

        if (selectedDeviceCountInBuilding == 0) { // 全没选
            return 0;
        } else if (selectedDeviceCountInBuilding == deviceCount) { // 全选
            return 2;
        } else {
            return 1;
        }
    }

    //小区勾选
    public static void setChooseStatusInNeighbor(Nbhd nbhd) {
        // 0: 全没选
        // 1: 部分选
        // 2: 全选
        // 3: 不可选（全投放）
        int chooseStatus;
        // Unlike the building version this never yields 3; the summed count is compared with the
        // neighbourhood's device count, so 0 → 0, equal → 2, anything else → 1. A null
        // neighbourhood is left untouched.
        if (nbhd != null) {
            int selectedCount = 0;
            List<BuildDevice> buildDeviceList = nbhd.getAllBuildList();
            if (buildDeviceList != null) {
                for (int i = 0; i < buildDeviceList.size(); i++) {
                    BuildDevice buildDevice = buildDeviceList.get(i);
                    int selectedDeviceCount = getSelectedDeviceCountInBuilding(buildDevice);
                    selectedCount += selectedDeviceCount;
                }
            }
            if (selectedCount == 0) { // 全没选
                chooseStatus = 0;
            } else if (selectedCount == nbhd.getDeviceCount()) { // 全选
                chooseStatus = 2;
            } else {
                chooseStatus = 1;
            }
        } else {
            chooseStatus = 0;
        }
        if (nbhd != null) {
            nbhd.setChooseStatus(chooseStatus);
        }
    }

    //楼栋下所有设备全选、全取消
    public static void setAllSelectedInBuilding(BuildDevice buildDevice, boolean isSelected) {
        // Only selectable devices change; unit and building flags and the neighbourhood status are
        // not updated here.
        if (buildDevice != null) {
            List<UnitDevice> unitDeviceList = buildDevice.getUnitDeviceList();
            if (ObjectUtils.isNotEmpty(unitDeviceList)) {
                for (int m = 0; m < unitDeviceList.size(); m++) {
                    UnitDevice unitDevice = unitDeviceList.get(m);
                    List<Device> deviceList = unitDevice.getDeviceList();
                    if (ObjectUtils.isNotEmpty(deviceList)) {
                        for (int k = 0; k < deviceList.size(); k++) {
                            Device device = deviceList.get(k);
                            if (device.getCanSelect()) {
                                device.setSelected(isSelected);
                            }
                        }
                    }
                }
            }
        }
    }

    //小区下所有设备全选、全取消
    public static void setAllSelectedInNeighbor(Nbhd nbhd, boolean isSelected) {
        if (nbhd != null) {
            // The status is written straight from isSelected (2 or 0) instead of being recounted
            // from devices.
            nbhd.setChooseStatus(isSelected ? 2 : 0);
            List<BuildDevice> buildList = nbhd.getAllBuildList();
            if (ObjectUtils.isNotEmpty(buildList)) {
                for (int i = 0; i < buildList.size(); i++) {
                    BuildDevice buildDevice = buildList.get(i);
                    setAllSelectedInBuilding(buildDevice, isSelected);
                }
            }
        }
    }

    //计算合计价格
    public static double getTotalPriceInNeighbor(Nbhd nbhd) {
        // Adds the price of each selected, selectable device whose building and unit are also
        // selectable, then multiplies by the number of days. Two devices at 10 and 15 over 3 days
        // give (10 + 15) × 3 = 75; a null or empty day list gives 0. Each counted device needs a
        // non-null price.
        double totalPrice = 0;
        int dayCount = 0;
        if (nbhd != null) {
            List<String> daysList = nbhd.getDays();
            dayCount = (daysList == null ? 0 : daysList.size());
            List<BuildDevice> buildDeviceList = nbhd.getAllBuildList();
            if (ObjectUtils.isNotEmpty(buildDeviceList)) {
                for (int i = 0; i < buildDeviceList.size(); i++) {
                    BuildDevice buildDevice = buildDeviceList.get(i);
                    if (buildDevice.getCanSelect()) {
                        List<UnitDevice> unitDeviceList = buildDeviceList.get(i).getUnitDeviceList();
                        if (ObjectUtils.isNotEmpty(unitDeviceList)) {
                            for (int m = 0; m < unitDeviceList.size(); m++) {
                                UnitDevice unitDevice = unitDeviceList.get(m);
                                if (unitDevice.getCanSelect()) {
                                    List<Device> deviceList = unitDeviceList.get(m).getDeviceList();
                                    if (ObjectUtils.isNotEmpty(deviceList)) {
                                        for (int k = 0; k < deviceList.size(); k++) {
                                            Device device = deviceList.get(k);
                                            if (device.getCanSelect() && device.getSelected()) {
                                                totalPrice += device.getDevicePrice().doubleValue();
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        return totalPrice * dayCount;
    }

    public static int getTotalSelectedDeviceCount(Nbhd nbhd) {
        // Counts selected, selectable devices across every building and unit, without the building
        // and unit canSelect checks that the price total applies.
        int deviceCount = 0;
        if (nbhd != null) {
            List<BuildDevice> buildDeviceList = nbhd.getAllBuildList();
            if (ObjectUtils.isNotEmpty(buildDeviceList)) {
                for (int i = 0; i < buildDeviceList.size(); i++) {
                    BuildDevice buildDevice = buildDeviceList.get(i);
                    List<UnitDevice> unitDeviceList = buildDevice.getUnitDeviceList();
                    if (ObjectUtils.isNotEmpty(unitDeviceList)) {
                        for (int m = 0; m < unitDeviceList.size(); m++) {
                            UnitDevice unitDevice = unitDeviceList.get(m);
                            List<Device> deviceList = unitDevice.getDeviceList();
                            if (ObjectUtils.isNotEmpty(deviceList)) {
                                for (int k = 0; k < deviceList.size(); k++) {
                                    Device device = deviceList.get(k);
                                    if (device.getCanSelect() && device.getSelected()) {
                                        deviceCount++;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        return deviceCount;
    }

    //找出小区下所有设备、所有选中或未选中的设备
    public static Map<String, List<String>> getSelectedDevice(List<Nbhd> nbhdList, boolean getSelected) {
        // Keyed by neighbourhood guid. Only neighbourhoods whose stored status is non-zero are
        // visited, and a key is created as soon as such a neighbourhood has any device, so a value
        // list can be empty. A device is listed when it is selectable and its selected flag equals
        // getSelected; neighbourhoods sharing a guid share one list.
        Map<String, List<String>> selectedDevice = new HashMap<>();
        if (ObjectUtils.isNotEmpty(nbhdList)) {
            for (int i = 0; i < nbhdList.size(); i++) {
                Nbhd nbhd = nbhdList.get(i);
                if (nbhd.getChooseStatus() != 0) {
                    List<BuildDevice> buildDeviceList = nbhd.getAllBuildList();
                    if (ObjectUtils.isNotEmpty(buildDeviceList)) {
                        for (int j = 0; j < buildDeviceList.size(); j++) {
                            List<UnitDevice> unitDeviceList = buildDeviceList.get(j).getUnitDeviceList();
                            if (ObjectUtils.isNotEmpty(unitDeviceList)) {
                                for (int m = 0; m < unitDeviceList.size(); m++) {
                                    List<Device> deviceList = unitDeviceList.get(m).getDeviceList();

                                    if (ObjectUtils.isNotEmpty(deviceList)) {
                                        for (int k = 0; k < deviceList.size(); k++) {
                                            Device device = deviceList.get(k);
                                            if (!selectedDevice.containsKey(nbhd.getGuid())) {
                                                List<String> deviceGuids = new ArrayList<>();
                                                selectedDevice.put(nbhd.getGuid(), deviceGuids);
                                            }
                                            if (device.getCanSelect() && device.getSelected() == getSelected) {
                                                selectedDevice.get(nbhd.getGuid()).add(String.valueOf(device.getDeviceGuid()));
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Returns null, not an empty map, when no visited neighbourhood had any device.
        if (selectedDevice.size() == 0) {
            return null;
        } else {
            return selectedDevice;
        }
    }

    //返回已勾选小区及其日期的Map，去掉未勾选的小区
    public static Map<String, List<String>> getCanSelectDayMap(List<Nbhd> nbhdList) {
        // Neighbourhoods with status 0 are skipped; each other guid maps to its day list as
        // stored, possibly null, and a repeated guid keeps the later list. An empty map is
        // returned when nothing qualifies.
        Map<String, List<String>> canSelectDayMap = new HashMap<>();
        if (ObjectUtils.isNotEmpty(nbhdList)) {
            for (int i = 0; i < nbhdList.size(); i++) {
                Nbhd nbhd = nbhdList.get(i);
                if (nbhd.getChooseStatus() == 0) {
                    continue;
                }
                canSelectDayMap.put(nbhd.getGuid(), nbhd.getDays());
            }
        }

        return canSelectDayMap;
    }

    public static int getChooseIcon(int chooseStatus) {

        // Any status outside 0–3 returns -1, which is not a valid resource id.
        int resId = -1;
        switch (chooseStatus) {
            case 0: //0: 全都不选
                resId = R.mipmap.common_ic_checkbox_none;
                break;
            case 1: //1: 部分选
                resId = R.mipmap.common_ic_checkbox_part;
                break;
            case 2: //2: 全都选
                resId = R.mipmap.common_ic_checkbox_all;
                break;
            case 3: //3: 全都选,但是不能取消
                resId = R.mipmap.common_ic_checkbox_not_enable;
                break;
        }
        return resId;
    }

    public static void resolveAdvancedFilter(Nbhd nbhd) {
    }
}
