/*
 * Common list-access contract shared by the fragment and view pager adapter bases.
 */
package com.cyvaria.api.imagebrowing;

import java.util.List;

public interface IAdapter<T> {
 
    List<T> getListData();
     
    void addListData(List<T> listData);
     
    void setListData(List<T> list);
    
    T getData(int pos);
    
	public T getItemById(Long id);
 
}
