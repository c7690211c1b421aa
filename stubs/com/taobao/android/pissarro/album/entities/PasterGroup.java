// Stand-in for the pissarro picker's sticker group (not served): a named list of stickers.
package com.taobao.android.pissarro.album.entities;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class PasterGroup implements Serializable {
    private String name;
    private List<Paster> list = new ArrayList<>();

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<Paster> getList() {
        return list;
    }

    public void setList(List<Paster> list) {
        this.list = list;
    }
}
