/*
 * Feeds a three-column grid of square video thumbnails and tracks one selected video. getView
 * inflates or reuses a cell and sizes it. renderVideoThumb then either shows a cached thumbnail,
 * or shows a placeholder and decodes the first frame on a background scheduler. Decoded thumbnails
 * go into an in-memory LRU cache keyed by video id, and the main-thread callback re-reads that
 * cache using the id currently tagged on the ImageView. A click records the selected id, tells the
 * listener, and redraws the grid.
 */
package com.torsaro.media.ui.material.list;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.media.ThumbnailUtils;
import android.util.Log;
import android.util.LruCache;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.torsaro.media.R;
import com.torsaro.media.util.DensityUtil;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import wseemann.media.FFmpegMediaMetadataRetriever;

public class VideoAdapter extends BaseAdapter {

    /**
     * Upper bound of the thumbnail cache in bytes, ten megabytes.
     */
    private static final int DEFAULT_CACHE_SIZE = 10*1024*1024;
    private List<Video> videoList = new ArrayList<>();
    private LruCache<Long, Bitmap> thumbCache;
    /**
     * Id whose cell shows the check mark; compared against each Video id during getView.
     */
    private long selectedVideoId;

    private Context mContext;
    private int itemWidth;
    private int itemHeight;

    private PickVideoListener pickVideoListener;

    private static final String LOG_TAG = "VideoAdapter";


    public VideoAdapter(Context mContext) {
        this.mContext = mContext;
        // Screen width minus four 6dp gaps, split in three. At 1080px wide and density 3 the gaps
        // total 72px, giving 336px cells.
        itemWidth = Math.round((mContext.getResources().getDisplayMetrics().widthPixels - DensityUtil.dip2px(mContext, 6) * 4) / 3f);
        itemHeight = itemWidth;
        // Cache budget is a sixteenth of the heap limit, capped at DEFAULT_CACHE_SIZE. A 256MB
        // heap gives 16MB, so the 10MB cap applies.
        int maxCacheSize = (int) Runtime.getRuntime().maxMemory() / 16;
        int defaultCacheSize = maxCacheSize >=DEFAULT_CACHE_SIZE?DEFAULT_CACHE_SIZE:maxCacheSize;
        thumbCache = new LruCache<Long, Bitmap>(defaultCacheSize) {
            @Override
            protected int sizeOf(Long key, Bitmap value) {
                // Measures entries in bytes, so the cache limit above is a byte count rather than
                // an entry count.
                return value.getRowBytes() * value.getHeight();
            }
        };
    }

    /**
     * Replaces the list reference without redrawing; the grid changes only after
     * notifyDataSetChanged or the next layout pass.
     */
    public void setData(List<Video> videoList) {
        this.videoList = videoList;
    }

    public void setPickVideoListener(PickVideoListener pickVideoListener) {
        this.pickVideoListener = pickVideoListener;
    }

    @Override
    public int getCount() {
        return videoList.size();
    }

    @Override
    public long getItemId(int i) {
        // Position doubles as the id, so an id follows the slot, not the video.
        return i;
    }

    @Override
    public Object getItem(int i) {
        return videoList.get(i);
    }

    @Override
    public View getView(int i, View convertView, ViewGroup viewGroup) {
        Video video = videoList.get(i);
        VideoThumbHolder holder;
        // A recycled view without a holder tag is treated like a new one and re-inflated.
        if (convertView == null || convertView.getTag() == null) {
            holder = new VideoThumbHolder();
            convertView = LayoutInflater.from(mContext).inflate(R.layout.photo_grid_item, viewGroup, false);
            holder.image = (ImageView) convertView.findViewById(R.id.image);
            holder.checkbox = (ImageView) convertView.findViewById(R.id.checkbox);

            ViewGroup.LayoutParams imageParams = holder.image.getLayoutParams();
            imageParams.width = itemWidth;
            imageParams.height = itemHeight;
            holder.image.setLayoutParams(imageParams);

            convertView.setTag(holder);
        } else {
            holder = (VideoThumbHolder) convertView.getTag();
        }
        renderVideoThumb(holder, video);
        holder.checkbox.setVisibility(selectedVideoId==video.getId()?View.VISIBLE:View.GONE);

        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectedVideoId = video.getId();
                if (pickVideoListener != null) {
                    pickVideoListener.onVideoPick(video.getPath(), video.getName());
                }
                // Redraws every cell so the previously selected cell hides its check mark.
                notifyDataSetChanged();
            }
        });

        return convertView;
    }

    @SuppressLint("CheckResult")
    private void renderVideoThumb(final VideoThumbHolder holder,final Video video){
        if(holder != null){
                // The async callback looks up the cache by this tag, not by the decoded bitmap. A
                // view recycled for another video therefore shows that video's cached thumbnail,
                // or keeps its placeholder, instead of the old result.
                holder.image.setTag(video.getId());
            if(thumbCache.get(video.getId())!= null){
                holder.image.setImageBitmap(thumbCache.get(video.getId()));
            }else{
                holder.image.setImageDrawable(mContext.getResources().getDrawable(R.drawable.default_pic));
                Observable.just(video).map(new Function<Video, Bitmap>() {
                    @Override
                    public Bitmap apply(Video video) {
                        Bitmap bitmap = null;
                        FFmpegMediaMetadataRetriever mmr = null;
                        try {
                            mmr = new FFmpegMediaMetadataRetriever();
                            mmr.setDataSource(video.getPath());
                            // Takes the sync frame at or after time zero. It is then shrunk to a
                            // third of the cell before caching, e.g. 112 by 112 for a 336px cell.
                            bitmap = mmr.getFrameAtTime(0, FFmpegMediaMetadataRetriever.OPTION_NEXT_SYNC);
                            if(bitmap != null) {
                                bitmap = ThumbnailUtils.extractThumbnail(bitmap, itemWidth/3, itemHeight/3);
                                // android.util.LruCache is synchronized, so this put from the
                                // computation thread can overlap main-thread reads.
                                thumbCache.put(video.getId(),bitmap);
                            }
                        } catch (Exception ex) {
                            // Failures are only printed; the method then returns null.
                            ex.printStackTrace();
                        } finally {
                            if(mmr != null)
                                mmr.release();
                        }
                        // A null return from map makes RxJava 2 signal onError with a
                        // NullPointerException, which ends in the log below instead of onNext.
                        return bitmap;
                    }
                }).subscribeOn(Schedulers.computation())
                        .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<Bitmap>() {

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Bitmap bitmap) {
                        Long id = (Long)holder.image.getTag();
                        if(thumbCache.get(id)!=null) {
                            Log.d(LOG_TAG, "setImageBitmap:" +id);
                            holder.image.setImageBitmap(thumbCache.get(id));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e(LOG_TAG, "onError:"+ e.toString() );
                    }

                    @Override
                    public void onComplete() {
                    }
                });
            }
        }
    }

    public interface PickVideoListener {
        void onVideoPick(String path, String name);
    }


    public static class Video {
        /**
         * Stays -1 until setId is called.
         */
        long id = -1;
        String path;
        String name;

        public long getId() {
            return id;
        }

        public void setId(long id) {
            this.id = id;
        }

        public String getPath() {
            return path;
        }

        public void setPath(String path) {
            this.path = path;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }

    static class VideoThumbHolder{
        ImageView image;
        ImageView checkbox;
    }

}
