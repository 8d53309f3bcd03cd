/*
 * Holds the shared state of the slot-booking flow, which screens reach through the singleton: the
 * chosen city and location, advanced device filters, label filters and a lazily built device
 * search request. start() asks the location component for the selected city and, once the privacy
 * prompt has been shown, for the current position. It then seeds config defaults from bundled
 * assets and asynchronously refreshes time frequencies, sale cities and discount activities into
 * ConfigManager. getTimeFrequency and getDisCountActivity read back from ConfigManager, so they
 * return either the asset default or the last successful fetch. Most fields are public and also
 * have setters, so both paths change the same shared value.
 */
package com.torsaro.media.ui.putin;

import com.amap.api.maps.model.LatLng;
import com.apkfuns.logutils.LogUtils;
import com.billy.cc.core.component.CC;
import com.billy.cc.core.component.CCResult;
import com.billy.cc.core.component.IComponentCallback;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ResourceUtils;
import com.blankj.utilcode.util.SPUtils;
import com.google.gson.reflect.TypeToken;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.leon.android.common.bean.City;
import com.leon.android.common.bean.Frequency;
import com.leon.android.common.bean.Nbhd;
import com.leon.android.common.utils.PlaceOrderUtils;
import com.torsaro.media.app.ConfigManager;
import com.torsaro.media.app.HttpUtil;
import com.torsaro.media.ui.putin.entity.DiscountActivity;
import com.torsaro.media.ui.putin.entity.SearchDeviceRequest;
import com.torsaro.media.ui.putin.entity.SelectSlotRequest;
import com.torsaro.media.ui.putin.entity.ShortageRequest;
import com.torsaro.media.ui.putin.entity.TimeFrequency;
import com.torsaro.media.ui.putin.entity.TimeFrequencyGroup;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import kotlin.Pair;

public class SlotModule implements LifecycleInter {
    /**
     * Created eagerly when the class loads; after setInstance replaces it, getInstance returns the
     * replacement.
     */
    private static SlotModule instance = new SlotModule();



    /**
     * Default city name, kept until the selected-city callback in start() overwrites it.
     */
    public String selectCityName = "杭州市";

    public List<Frequency> recommendTimeSlot;

    public String selectLocationDesc;

    public int needNeighborNumber;

    public int needDeviceType = 0;   //传入设备类型

    public double needNeighborMatch;

    public ShortageRequest shortageRequest;

    public Nbhd neighborhoodDetailsResponse;

    public List<Nbhd> userSelectNeighborhood;

    /**
     * Set by the selected-city callback in start(), and by getCurrentLatLng only while it is still
     * null; read once, when the default search request is built.
     */
    public LatLng currentLagLng;

    public Map<String, List<String>> nbhdMap;

    public Map<String, List<String>> dayMap;

    public boolean freeMark = false; //是否赠机

    /**
     * Built on first use by getSearchDeviceRequest unless one is injected through
     * setSearchDeviceRequest.
     */
    private SearchDeviceRequest searchDeviceRequest;

    public static void setInstance(SlotModule instance) {
        SlotModule.instance = instance;
    }

    public void setSearchDeviceRequest(SearchDeviceRequest searchDeviceRequest) {
        this.searchDeviceRequest = searchDeviceRequest;
    }

    public List<Frequency> getRecommendTimeSlot() {
        return recommendTimeSlot;
    }

    public void setRecommendTimeSlot(List<Frequency> recommendTimeSlot) {
        this.recommendTimeSlot = recommendTimeSlot;
    }

    public String getSelectLocationDesc() {
        return selectLocationDesc;
    }

    public void setSelectLocationDesc(String selectLocationDesc) {
        this.selectLocationDesc = selectLocationDesc;
    }

    public String getSelectCityName() {
        return selectCityName;
    }

    public void setSelectCityName(String selectCityName) {
        this.selectCityName = selectCityName;
    }

    public int getNeedNeighborNumber() {
        return needNeighborNumber;
    }

    public void setNeedNeighborNumber(int needNeighborNumber) {
        this.needNeighborNumber = needNeighborNumber;
    }

    public int getNeedDeviceType() {
        return needDeviceType;
    }

    public void setNeedDeviceType(int needDeviceType) {
        this.needDeviceType = needDeviceType;
    }

    public double getNeedNeighborMatch() {
        return needNeighborMatch;
    }

    public void setNeedNeighborMatch(double needNeighborMatch) {
        this.needNeighborMatch = needNeighborMatch;
    }

    public ShortageRequest getShortageRequest() {
        return shortageRequest;
    }

    public void setShortageRequest(ShortageRequest shortageRequest) {
        this.shortageRequest = shortageRequest;
    }

    public Nbhd getNeighborhoodDetailsResponse() {
        return neighborhoodDetailsResponse;
    }

    public void setNeighborhoodDetailsResponse(Nbhd neighborhoodDetailsResponse) {
        this.neighborhoodDetailsResponse = neighborhoodDetailsResponse;
    }

    public List<Nbhd> getUserSelectNeighborhood() {
        return userSelectNeighborhood;
    }

    public void setUserSelectNeighborhood(List<Nbhd> userSelectNeighborhood) {
        this.userSelectNeighborhood = userSelectNeighborhood;
    }

    public Map<String, List<String>> getNbhdMap() {
        return nbhdMap;
    }

    public void setNbhdMap(Map<String, List<String>> nbhdMap) {
        this.nbhdMap = nbhdMap;
    }

    public Map<String, List<String>> getDayMap() {
        return dayMap;
    }

    public void setDayMap(Map<String, List<String>> dayMap) {
        this.dayMap = dayMap;
    }

    public boolean isFreeMark() {
        return freeMark;
    }

    public void setFreeMark(boolean freeMark) {
        this.freeMark = freeMark;
    }

    public static SlotModule getInstance() {
        return instance;
    }

    /**
     * Zeroes only the three advanced device filters; the city, labels and search request keep
     * their values.
     */
    public void resetDeviceAdvanceFilter() {
        needDeviceType = 0;
        needNeighborMatch = 0;
        needNeighborNumber = 0;
    }


    @Override
    public void start() {
        // The callback runs on the main thread after the location component replies. When a city
        // comes back, it replaces the request's address codes with that single district code and
        // stores the city's coordinates. getSearchDeviceRequest may build the default request
        // inside this callback, and currentLagLng is assigned only after that, so a request first
        // built here carries no coordinates.
        CC.obtainBuilder("location")
                .setActionName("location_current_selected_city")
                .build()
                .callAsyncCallbackOnMainThread(new IComponentCallback() {
            @Override
            public void onResult(CC cc, CCResult result) {
                City city = (City) result.getDataItem("city");
                LogUtils.d(String.valueOf(city));
                if (city != null) {
                    selectCityName = city.getDistrictValue();
                    getSearchDeviceRequest().getAddressCodes().clear();
                    getSearchDeviceRequest().getAddressCodes().add(city.getDistrictCode());
                    currentLagLng = new LatLng(city.getLatitude(), city.getLongitude());
                    setSelectCityName(city.getDistrictValue());
                }
            }
        });

        // The current-position lookup runs only when the privacy flag in SharedPreferences is
        // true; otherwise currentLagLng can still come from the selected city.
        boolean privacyDisplayed= SPUtils.getInstance().getBoolean("privacyDisplayed", false);
        if (privacyDisplayed ) {
            getCurrentLatLng();
        }

        // Defaults are seeded synchronously before the fetches start, so readers find asset values
        // even if a request fails; successful fetches later overwrite the same keys.
        addDefaultConfig();
        fetchLatestTimeSlot();
        fetchLatestSlotLocation();
        fetchDiscountActivity();

        // Observed forever with no lifecycle owner, so it keeps observing for as long as the
        // process runs. After a logout, getDisCountActivity returns null until
        // fetchDiscountActivity succeeds again.
        LiveEventBus.get("logout").observeForever(o -> {
            ConfigManager.getInstance().remove("discount_activity");
        });
    }

    private void addDefaultConfig() {
        ConfigManager configManager = ConfigManager.getInstance();
        // Fills only missing keys, so a value cached from an earlier fetch is not replaced by the
        // bundled asset JSON.
        if (!configManager.contains("time_frequency")) {
            configManager.put("time_frequency", ResourceUtils.readAssets2String("json/time_frequency.json"));
        }
        if (!configManager.contains("slot_location")) {
            configManager.put("slot_location", ResourceUtils.readAssets2String("json/slot_location.json"));
        }
    }

    /**
     * Returns null rather than an empty list when nothing is cached, which happens after logout or
     * after a fetch that returned no activities.
     */
    public List<DiscountActivity> getDisCountActivity() {
        ConfigManager configManager = ConfigManager.getInstance();
        if (configManager.contains("discount_activity")) {
            return (List<DiscountActivity>) configManager.getObject("discount_activity", new TypeToken<List<DiscountActivity>>() {
            }.getType());
        }
        return null;
    }

    /**
     * Delegates to PlaceOrderUtils instead of reading the slot_location key here.
     */
    public List<City> getSlotLocation() {
        return PlaceOrderUtils.getCityList();
    }

    /**
     * Reads whatever time_frequency holds: either the asset default stored by addDefaultConfig or
     * the sorted list stored by fetchLatestTimeSlot.
     */
    public List<TimeFrequency> getTimeFrequency() {
        ConfigManager configManager = ConfigManager.getInstance();
        return (List<TimeFrequency>) configManager.getObject("time_frequency", new TypeToken<List<TimeFrequency>>() {
        }.getType());
    }

    /**
     * Builds the default request only once; every later caller shares and mutates the same object.
     */
    public SearchDeviceRequest getSearchDeviceRequest() {
        if (searchDeviceRequest == null) {
            searchDeviceRequest = getDefaultSelectDeviceRequest();
        }
        return searchDeviceRequest;
    }

    /**
     * Dates are relative to the day this runs: on day D the start is D+2 and the end is D+8, both
     * formatted as yyyy-MM-dd. It also sets content time 5, type "2", round "5000", an empty label
     * list, the default address codes and order label L1.
     */
    private SearchDeviceRequest getDefaultSelectDeviceRequest() {
        SearchDeviceRequest searchDeviceRequest = new SearchDeviceRequest();
        SelectSlotRequest slotRequest = new SelectSlotRequest();
        //开始日期默认为后天
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DAY_OF_YEAR, 2);

        Date date = calendar.getTime();
        // Adds to the calendar that was already shifted, so the end date falls eight days after
        // today, not six.
        calendar.add(Calendar.DAY_OF_YEAR, 6);
        Date date2 = calendar.getTime();

        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        slotRequest.setStartDate(sdf.format(date));
        slotRequest.setEndDate(sdf.format(date2));
        searchDeviceRequest.setLabelList(new ArrayList<>());

        searchDeviceRequest.setAddressCodes(PutInUtil.getDefaultAddressCode());
        searchDeviceRequest.setSelectSlotRequest(slotRequest);
        searchDeviceRequest.setContentTime(5);
        searchDeviceRequest.setType("2");
        searchDeviceRequest.setRound("5000");
        LatLng currentSlotLocation = this.currentLagLng;
        // Lat/lon are set only if a position is already known when the request is first built;
        // this method never updates them later.
        if (currentSlotLocation != null) {
            searchDeviceRequest.setLat(currentSlotLocation.latitude);
            searchDeviceRequest.setLon(currentSlotLocation.longitude);
        }
        /*设置默认标签*/
        List<String> labelId = new ArrayList<>();
        // The same default order label that updateFilteLabel restores.
        labelId.add("L1");
        searchDeviceRequest.setOrderLabels(labelId);

        return searchDeviceRequest;
    }

    //获取当前定位的经纬度
    private void getCurrentLatLng() {
        CC.obtainBuilder("location")
                .setActionName("location_current")
                .withoutGlobalInterceptor()
                .build()
                .callAsyncCallbackOnMainThread (new IComponentCallback() {

            @Override
            public void onResult(CC cc, CCResult result) {
                if (result.isSuccess()) {
                    // Fills the position only when it is empty, so coordinates set by the
                    // selected-city callback are kept.
                    if (currentLagLng == null) {
                        City city = result.getDataItem("city");
                        currentLagLng = new LatLng(city.getLatitude(), city.getLongitude());
                    }
                }
            }
        });
    }

    public void fetchDiscountActivity() {
        // Errors are ignored and leave the cached list unchanged.
        HttpUtil.getBossService().getDiscountActivity(false)
                .compose(new AndroidThreadTransformer<>())
                .subscribe(response -> {
                    if (HttpUtil.isSuccess(response)) {
                        List<DiscountActivity> discountActivities = response.getData();
                        if (!ObjectUtils.isEmpty(discountActivities)) {
                            // Sorted by limit, largest first; for example, limits 100, 300 and 200
                            // become 300, 200, 100. The difference is cast to int before it is
                            // returned to the sort.
                            Collections.sort(discountActivities, (activity1, activity2) -> (int) (activity2.getLimit() - activity1.getLimit()));
                            ConfigManager.getInstance().put("discount_activity", discountActivities);
                        } else {
                            // An empty successful response clears the cache, after which
                            // getDisCountActivity returns null.
                            if (ConfigManager.getInstance().contains("discount_activity")) {
                                ConfigManager.getInstance().remove("discount_activity");
                            }
                        }
                    }
                }, throwable -> {

                });
    }

    /**
     * Flattens all groups into one list sorted by guid ascending, then replaces the cached
     * time_frequency. On a failed response or an error the previous value, asset or fetched, stays.
     */
    private void fetchLatestTimeSlot() {
        HttpUtil.getBossService().getTimeFrequencyList()
                .compose(new AndroidThreadTransformer<>())
                .subscribe(res -> {
                    if (!HttpUtil.isSuccess(res)) {
                        return;
                    }
                    List<TimeFrequency> timeFrequencyList = new ArrayList<>();
                    List<TimeFrequencyGroup> timeFrequencyGroups = res.getData();
                    for (TimeFrequencyGroup group : timeFrequencyGroups) {
                        timeFrequencyList.addAll(group.getFrequencyBeans());
                    }
                    // For example, guids 5 and 2 in one group and 9 in another are stored as 2, 5,
                    // 9.
                    Collections.sort(timeFrequencyList, (frequency1, frequency2) -> frequency1.getGuid() - frequency2.getGuid());
                    ConfigManager.getInstance().put("time_frequency", timeFrequencyList);
                }, throwable -> {

                });
    }

    /**
     * The last label selection passed to updateFilteLabel, keyed by label category; null until the
     * first call.
     */
    private Map<String, List<Object>> cacheLabel;

    /**
     * 更新当前标签筛选后的结果
     */
    public void updateFilteLabel(Map<String, List<Object>> label) {
        // Only the NBHD and PERSON entries are copied into the search request, and a missing key
        // stores null there. Order labels are reset to L1 on every call, whatever the map holds.
        cacheLabel = label;
        //取出小区标签
        getSearchDeviceRequest().setNbhdLabels(cacheLabel.get("NBHD"));
        //设置默认标签
        List<String> orderTab = new ArrayList<>();
        orderTab.add("L1");
        getSearchDeviceRequest().setOrderLabels(orderTab);
        getSearchDeviceRequest().setPersonsLabels(cacheLabel.get("PERSON"));

    }

    /**
     * Converts the cached selection synchronously by calling run() on the current thread; returns
     * a new empty list when no selection has been cached.
     */
    public List<Pair<String, String>> getFilterLabel() {
        if (cacheLabel != null) {
            OrderLabelConvertTask task = new OrderLabelConvertTask(cacheLabel);
            task.run();

            return task.getLabelsPair();
        }
        return new ArrayList<>();

    }


    /**
     * 获取最新售卖地址
     */
    private void fetchLatestSlotLocation() {
        CC.obtainBuilder("location")
                .setActionName("location_get_city_list")
                .build()
                .callAsyncCallbackOnMainThread((cc, result) -> {
                    // Overwrites slot_location only on success, so on failure the asset default or
                    // the older list remains.
                    if (result.isSuccess()) {
                        List<City> cityList = result.getDataItem("cityList");
                        ConfigManager configManager = ConfigManager.getInstance();
                        configManager.put("slot_location", cityList);
                    }
                });
    }
}
