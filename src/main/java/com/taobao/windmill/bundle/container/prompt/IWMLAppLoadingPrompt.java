/*
 * Declares the loading prompt a container shows while an app loads. It covers showing the prompt
 * with a model or with an error text, dismissing it, querying its visibility and view, and
 * choosing whether the framework or the developer closes it.
 */
package com.taobao.windmill.bundle.container.prompt;

import android.view.View;

import com.taobao.windmill.bundle.container.core.AppCodeModel;

public interface IWMLAppLoadingPrompt {
    /**
     * 加载active的提示框
     * */
    void show(AppCodeModel appCodeModel);

    /**
     * 加载带错误信息的提示框
     * @param appId
     * */
    void showWithText(String appId,String tipText);

    /**
     * 关闭加载的提示框
     * */
    void hide();

    /**
     * 关闭加载的提示框
     * */
    void close();
    /**
     * 提示框是否显示
     * */
    boolean isShowing();
    /**
     * 提示框的样式
     * * */
    void setMode(LoadingType loadingType);
    /**
     * 获取提示框的 view
     * */
    View getView();

    enum LoadingType{
        CLOSE_BY_FW, //框架关闭
        CLOSE_BY_DEV //开发者关闭
    }

}
