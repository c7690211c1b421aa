package com.jaldara.cn.core.model;

import com.google.gson.JsonObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

public class SvcTransactionModel {
    private final String TAG = getClass().getSimpleName();
    private final String DEBUG_TAG = "SBUX_APP@" + TAG;

    // transaction logic attributes
    private String store;
    private String type;
    private Date date;
    private double withdrawal;
    private double deposit;

    public SvcTransactionModel(String _store, String _type, double _withdrawal,
                               String _date, double _deposit){
        this.store = _store;
        this.type = _type;
        this.withdrawal = _withdrawal;
        this.deposit = _deposit;
        // This uses the default locale. A trailing 'Z' is rewritten to +0000, a +hh:mm offset loses
        // its colon and missing milliseconds become .000, because the pattern needs a numeric
        // offset and milliseconds. On a parse failure the date stays null and the trace is printed;
        // a null _date throws.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ");
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        try {
            this.date = format.parse(_date.replaceAll("Z$", "+0000")
                    .replaceAll("([+-]\\d{2}):(\\d{2})$", "$1$2")
                    .replaceAll("(:\\d{2})([+-]\\d{4})$", "$1.000$2"));
        }catch (ParseException err){
            err.printStackTrace();
        }
    }

    public String getType(){
        return this.type;
    }

    public Date getDate(){
        return this.date;
    }

    public double getWithdrawal(){
        return this.withdrawal;
    }

    public String getStore(){
        return this.store;
    }

    public double getDeposit(){
        return this.deposit;
    }

    public void setDate(Date _date){
        this.date = _date;
    }

    public void setWithdrawal(double _withdrawal){
        this.withdrawal = _withdrawal;
    }

    public void setType(String _type){
        this.type = _type;
    }

    public void setDeposit(double _deposit){
        this.deposit = _deposit;
    }

    public void setStore(String _store){
        this.store = _store;
    }

    /**
     * The JSON key "shop" becomes store. The constructor order is store, type, withdrawal, date,
     * deposit, so keep the arguments in that order.
     */
    public static SvcTransactionModel createFromJsonObject(JsonObject jsonObject){
        return new SvcTransactionModel(
                jsonObject.get("shop").getAsString(),
                jsonObject.get("type").getAsString(),
                jsonObject.get("withdrawal").getAsDouble(),
                jsonObject.get("date").getAsString(),
                jsonObject.get("deposit").getAsDouble());
    }
}
