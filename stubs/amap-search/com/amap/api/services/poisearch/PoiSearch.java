// Stand-in for PoiSearch of AMap's search SDK (com.amap.api:search), which needs AMap's network: answers from the in-memory Gazetteer.
package com.amap.api.services.poisearch;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.Gazetteer;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.core.SuggestionCity;

import java.util.ArrayList;
import java.util.List;

/**
 * Keyword search over the Gazetteer: the POIs whose name contains the keyword (within the query's
 * city when it names one), a page at a time, and the city itself as a suggestion when the keyword
 * is a city name. The result reaches the listener on the main looper, like the SDK's.
 */
public class PoiSearch {

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Query query;
    private OnPoiSearchListener listener;

    public PoiSearch(Context context, Query query) throws AMapException {
        this.query = query;
    }

    public void setOnPoiSearchListener(OnPoiSearchListener listener) {
        this.listener = listener;
    }

    public void searchPOIAsyn() {
        final PoiResult result = search();
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onPoiSearched(result, AMapException.CODE_AMAP_SUCCESS);
                }
            }
        });
    }

    private PoiResult search() {
        String keyword = query.getQueryString() == null ? "" : query.getQueryString().trim();
        String city = query.getCity() == null ? "" : query.getCity().trim();
        List<PoiItem> matched = new ArrayList<>();
        for (Gazetteer.Poi poi : Gazetteer.POIS) {
            if (!keyword.isEmpty() && poi.title.contains(keyword) && (city.isEmpty() || poi.city.matches(city))) {
                matched.add(poi.toPoiItem());
            }
        }
        List<SuggestionCity> suggestions = new ArrayList<>();
        for (Gazetteer.City c : Gazetteer.CITIES) {
            if (!keyword.isEmpty() && c.matches(keyword)) {
                int count = 0;
                for (PoiItem item : matched) {
                    if (c.name.equals(item.getCityName())) count++;
                }
                suggestions.add(new SuggestionCity(c.name, c.cityCode, c.adCode, count));
            }
        }
        // pageNum 0 and 1 both mean the first page.
        int from = Math.min((Math.max(query.getPageNum(), 1) - 1) * query.getPageSize(), matched.size());
        int to = Math.min(from + query.getPageSize(), matched.size());
        return new PoiResult(query, new ArrayList<>(matched.subList(from, to)), suggestions);
    }

    /** Receives the results of the asynchronous searches. */
    public interface OnPoiSearchListener {
        void onPoiSearched(PoiResult result, int rCode);

        void onPoiItemSearched(PoiItem item, int rCode);
    }

    /** A keyword, a category and an optional city (name, city code or adcode), with paging. */
    public static class Query {

        private final String queryString;
        private final String category;
        private final String city;
        private int pageNum = 1;
        private int pageSize = 20;
        private boolean distanceSort = true;

        public Query(String query, String ctgr) {
            this(query, ctgr, null);
        }

        public Query(String query, String ctgr, String city) {
            this.queryString = query;
            this.category = ctgr;
            this.city = city;
        }

        public String getQueryString() {
            return queryString;
        }

        public String getCity() {
            return city;
        }

        public int getPageNum() {
            return pageNum;
        }

        public void setPageNum(int pageNum) {
            this.pageNum = pageNum;
        }

        public int getPageSize() {
            return pageSize;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        public boolean isDistanceSort() {
            return distanceSort;
        }

        public void setDistanceSort(boolean distanceSort) {
            this.distanceSort = distanceSort;
        }
    }
}
