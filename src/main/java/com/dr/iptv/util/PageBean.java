/*
 * Computes paging figures for a result set from a requested page, a total count and a page size,
 * and carries the page's items in one of three lists. The three-argument constructor derives every
 * figure once through init. The setters change single fields without recomputing the rest, and the
 * no-argument constructor leaves all figures at zero.
 */
package com.dr.iptv.util;

import java.util.List;

public class PageBean<T> {
    public int   first;
    public int   last;
    public int   cur;
    public int   pre;
    public int   next;
    public int   totalPage;
    public int   start;
    public int   totalCount;
    public int   pageSize;
    public List<T>  dataList;
    public List<T>  artList;

    public List<T>   resList;

    public PageBean(){};

    public PageBean(int cur,int totalCount,int pageSize){
        this.cur=cur;
        this.totalCount=totalCount;
        this.pageSize=pageSize;
        init();
    }

    private void init() {
        // With totalCount zero or below, only cur and totalPage become 1; first, last, pre, next
        // and start stay 0.
        if(totalCount>0){
            // Ceiling division: totalCount 25 and pageSize 10 give (24/10)+1 = 3. A pageSize of 0
            // with a positive count throws ArithmeticException.
            totalPage = ((totalCount-1)/pageSize)+1;
            first=1;
            last=totalPage;
            // Clamps cur into 1..totalPage; a requested page 5 with 3 pages becomes 3, and 0
            // becomes 1.
            cur=cur<1?1:cur;
            cur=cur>totalPage?totalPage:cur;
            // pre and next are clamped the same way, so on page 1 pre is 1 and on the last page
            // next equals last.
            pre=cur-1;
            pre=pre<1?1:pre;
            next=cur+1;
            next=next>totalPage?totalPage:next;
            // Zero-based offset of the page's first item; cur 3 with pageSize 10 gives 20.
            start=(cur-1)*pageSize;
        }else{
            cur=1;
            totalPage=1;
        }
    }
    /**
     * 起始页
     *
     * @return
     */
    public int getFirst() {
        return first;
    }

    /**
     * 结束页
     *
     * @return
     */
    public int getLast() {
        return last;
    }

    public int getCur() {
        return cur;
    }

    public int getPre() {
        return pre;
    }

    public int getNext() {
        return next;
    }

    public int getTotalPage() {
        return totalPage;
    }

    public int getStart() {
        return start;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public int getPageSize() {
        return pageSize;
    }

    public List<T> getDataList() {
        return dataList;
    }

    public List<T>getArtList() {
        return artList;
    }

    public List<T> getResList() {
        return resList;
    }

    public void setArtList(List<T> artList) {
        this.artList = artList;
    }

    public void setCur(int cur) {
        this.cur = cur;
    }

    public void setDataList(List<T> dataList) {
        this.dataList = dataList;
    }

    public void setFirst(int first) {
        this.first = first;
    }

    public void setLast(int last) {
        this.last = last;
    }

    public void setNext(int next) {
        this.next = next;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setPre(int pre) {
        this.pre = pre;
    }

    public void setResList(List<T> resList) {
        this.resList = resList;
    }

    public void setStart(int start) {
        this.start = start;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    public void setTotalPage(int totalPage) {
        this.totalPage = totalPage;
    }
}
