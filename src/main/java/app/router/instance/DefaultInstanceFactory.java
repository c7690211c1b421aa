/*
 * Creates an object of a given class. It returns the object registered in Singletons when there is
 * one, and otherwise calls the no-argument constructor, which throws if that constructor is
 * missing or inaccessible. INSTANCE is a shared ready-made factory.
 */
package app.router.instance;

import androidx.annotation.NonNull;

import app.main.libs.router.utils.Singletons;

public class DefaultInstanceFactory implements InstanceFactory {

    public static final DefaultInstanceFactory INSTANCE = new DefaultInstanceFactory();

    @NonNull
    @Override
    public <T> T create(@NonNull Class<T> clazz) throws Exception {
        //如果clazz本身被Singleton了
        Object instance = Singletons.get(clazz);
        //默认如果注册了Singleton，就返回Singleton实例
        if (instance != null) {
            return (T) instance;
        }
        //调用默认构造函数新建一个实例
        return clazz.newInstance();
    }
}
