/*
 * Keeps the playlist state for a player: four lists, one per entry type, plus the current index,
 * an optional total count, a type/value pair and a loop mode. Lists are either replaced by
 * reference through the setters or grown in place through the add methods. getNextPosition reads
 * the list of chapters, the loop mode, the current index and the total count to pick the index to
 * play after a previous or next request. It does not move the current index; the caller stores the
 * result through setCurrentPos. clear resets the chapter list and the scalar state, but the other
 * three lists and the loop mode are left as they are.
 */
package com.brivetor.daoran.video;

import android.util.Log;

import com.dr.iptv.msg.vo.ResVo;
import com.brivetor.daoran.entity.ChapterEntity;
import com.brivetor.daoran.entity.CollectEntity;
import com.brivetor.daoran.entity.CurriculumRecordsEntity;

import java.util.List;
import java.util.Random;

public class PlayListManager {
    public String TAG = "PlayListManager";
    /**
     * The first list passed to an add or set method is stored by reference, not copied. Later adds
     * call addAll on that same object, so whoever passed it in sees it grow.
     */
    public List<ResVo> data;
    public List<ChapterEntity.DataBean> data1;
    public List<CurriculumRecordsEntity.DataBean> data2;
    public List<CollectEntity.DataBean.ListBean> data3;
    public String  value;
    /**
     * A value of 0 or less means unknown. A positive value overrides the size of the chapter list
     * in getNextPosition, so indexes can run past the entries loaded so far.
     */
    public int totalCount;
    public String type;
    /**
     * Shared by all getters that take no index. It is never range-checked on write.
     */
    public int currentPos;

    public int loopModel = play_circulation_model_sequence;

    /**
     * Direction codes passed to getNextPosition as playfrom.
     */
    public static final int play_previous_media = 0x0001;
    public static final int play_next_media = 0x0002;

    /**
     * play_circulation_model_sequence 顺次循环
     */
    public static final int play_circulation_model_sequence = 0x0001;

    /**
     * play_circulation_model_random 随机播放
     */
    public static final int play_circulation_model_random = 0x0002;

    /**
     * play_circulation_model_single 单曲播放
     */
    public static final int play_circulation_model_single = 0x0003;

    /**
     *随机获取一个播放索引
     *@param nowPosi 正在播放的位置索引
     *@param pSize 总数量
     *@return 获取一个随机播放的索引
     */
    private int getRandom(int nowPosi, int pSize) {
        int posi = 0;
        // With fewer than two entries no other index exists, so 0 is returned without drawing.
        if (pSize < 2) {
            Log.i(TAG, "getRandom: size<2，不能获取随机数");
            return 0;
        }
        Random r = new Random();
        posi = r.nextInt(pSize);

        // A draw that hits the playing index is moved one step, down at the last index and up
        // elsewhere. For pSize 5: now 4, draw 4 gives 3; now 2, draw 2 gives 3. That neighbour
        // therefore gets twice the odds of the others.
        if (posi == nowPosi) {//重复
            if (nowPosi >= pSize - 1) {
                posi = posi - 1;
            } else {
                posi = posi + 1;
            }
        }
        return posi;
    }


    public void addData(List<ResVo> data){
        // With no list yet the argument itself becomes the list, so a later add appends into the
        // caller's object.
        if (this.data != null){
            this.data.addAll(data);
        }else {
            setData(data);
        }
    }

    public void addData1(List<ChapterEntity.DataBean> data){
        if (this.data1 != null){
            this.data1.addAll(data);
        }else {
            setData1(data);
        }
    }

    public void addData2(List<CurriculumRecordsEntity.DataBean> data){
        if (this.data2 != null){
            this.data2.addAll(data);
        }else {
            setData2(data);
        }
    }
    public void addData3(List<CollectEntity.DataBean.ListBean> data){
        if (this.data3 != null){
            this.data3.addAll(data);
        }else {
            setData3(data);
        }
    }

    /**
     * Reads the name from the chapter list at the current index and returns null when that index
     * is not loaded.
     */
    public String getChapterDataName(){
        return getChapterResInfo(currentPos);
    }


    public String getChapterResInfo(int currentPos) {
        // Only the upper bound is checked, so the index must not be negative.
        if (data1 != null && data1.size() > currentPos) {
            return data1.get(currentPos).getVideoName();
        }
        return null;

    }

    public int getCurrentPos() {
        return currentPos;
    }

    /**
     * Reads the chapter list, while getCurrentVideoResInfo below reads the ResVo list. Both use
     * the same current index.
     */
    public ChapterEntity.DataBean getCurrentVVideoResInfo(){
        return getVideoResInfo1(currentPos);
    }

    public ResVo getCurrentVideoResInfo(){
        return getVideoResInfo(currentPos);
    }

    public List<ResVo> getData() {
        return data;
    }

    public List<ChapterEntity.DataBean> getData1() {
        return data1;
    }

    public List<CurriculumRecordsEntity.DataBean> getData2(){
        return data2;
    }

    public List<CollectEntity.DataBean.ListBean> getData3() {
        return data3;
    }

    public int getLoopModel() {
        return loopModel;
    }

    /**
     * Returns 0 when the chapter list is null or empty, whatever the mode. In sequence mode with
     * totalCount 10, 5 chapters loaded and currentPos 4, next gives 5 and previous from 0 wraps to
     * 9. A playfrom that is neither code leaves 0. Random mode with a length of 1 also gives 0.
     * Single mode returns the current index.
     */
    public int getNextPosition(int playfrom) {
        int listSize = 0;
        int position = 0;

        //判断列表是否有数据 如果有数据则进行下一步 如果无数据则不处理数据直接return
        if (data1 != null && data1.size() > 0) {

            listSize = data1.size();
            // These locals shadow the fields of the same name only inside this method.
            int totalCount = this.totalCount;
            if (totalCount > 0) {
                listSize = totalCount;
            }
            int loopModel = getLoopModel();
            int currentPos = getCurrentPos();
            if (loopModel == play_circulation_model_sequence) {
                if (playfrom == play_previous_media) {
                    position = currentPos - 1;
                    if (position < 0) {
                        position = listSize - 1;
                    }
                } else if (playfrom == play_next_media) {
                    position = currentPos + 1;
                    if (position > listSize - 1) {
                        position = 0;
                    }
                }
            } else if (loopModel == play_circulation_model_random) {
                if (listSize > 1) {
                    position = getRandom(currentPos, listSize);
                }
            } else if (loopModel == play_circulation_model_single) {
                position = currentPos;
            }
            // The value is discarded. Past the loaded data1 list it is null, and PlayService loads
            // the next page for that position.
            getVideoResInfo1(position);
        }

        return position;
    }

    /**
     * Falls back to the size of the ResVo list, not the chapter list, and caches it in the field.
     * A non-zero size sticks even if that list grows later, while an empty list leaves 0 to be
     * computed again.
     */
    public int getTotalCount() {
        if (totalCount <= 0) {
            if (data != null) {
                totalCount = data.size();
            }
        }
        return totalCount;
    }

    public String getType() {
        return type;
    }

    public String getValue() {
        return value;
    }

    /**
     * Same bounds rule as getChapterResInfo: a negative index is not guarded.
     */
    public ResVo getVideoResInfo(int currentPos) {
        if (data != null && data.size() > currentPos) {
            return data.get(currentPos);
        }
        return null;
    }

    public ChapterEntity.DataBean getVideoResInfo1(int currentPos) {
        if (data1 != null && data1.size() > currentPos) {
            return data1.get(currentPos);
        }
        return null;
    }

    public void setCurrentPos(int currentPos) {
        Log.i(TAG, "setCurrentPos: " + currentPos);
        this.currentPos = currentPos;
    }

    public void setData(List<ResVo> data) {
        this.data = data;
    }

    public void setData1(List<ChapterEntity.DataBean> data) {
        this.data1 = data;
    }

    public void setData2(List<CurriculumRecordsEntity.DataBean> data2) {
        this.data2 = data2;
    }

    public void setData3(List<CollectEntity.DataBean.ListBean> data3) {
        this.data3 = data3;
    }

    /**
     * Values outside 1 to 3 fall back to sequence, so 0 or 7 both become 1.
     */
    public void setLoopModel(int loopModel) {
        this.loopModel = loopModel;
        if (this.loopModel < play_circulation_model_sequence || this.loopModel > play_circulation_model_single) {
            this.loopModel = play_circulation_model_sequence;
        }
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setValue(String value) {
        this.value = value;
    }

    /**
     * The chapter list is emptied in place, so any other holder of that list object sees it empty
     * too.
     */
    public void clear() {
        if (data1 != null){
            data1.clear();
        }
        value = null;
        totalCount = 0;
        currentPos = 0;
        type = null;
    }
}
