package com.jaldara.cn.common.util

import android.content.Context

import com.jaldara.cn.account.common.model.ProvinceEntity

import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader

object AssetUtil {
    fun getProvinceList(context: Context): List<ProvinceEntity>? {
        var tmp :Array<String>
        var mEntity:ProvinceEntity
        var result = mutableListOf<ProvinceEntity>()
        var mBr: BufferedReader

        try {
            mBr  = BufferedReader(InputStreamReader(context.assets.open("provinces_list.txt")))
        } catch (e: IOException) {

            e.printStackTrace()

            return null
        }
        try {
            var str: String?= mBr.readLine()
            while (str != null){
             tmp = str.split("\t").dropLastWhile { it.isEmpty() }.toTypedArray()
                mEntity = ProvinceEntity().apply {
                    provinceId = tmp[0]
                    e_ProvinceName = tmp[1]
                    provinceName = tmp[2]
                }
                result.add(mEntity)
                str = mBr.readLine()
            }
        } catch (e: IOException) {
            e.printStackTrace()
            return null
        } finally {
            try {
                mBr.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
        return result
    }



    fun getProvicneId(context: Context,provinceName:String):String{
        var result = "-1"
        val list =getProvinceList(context)
        list!!.forEach {
            if(it.provinceName.contains(provinceName))result = it.provinceId
        }
        return result
    }
}
