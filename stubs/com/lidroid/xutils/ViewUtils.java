// Stand-in for xUtils 2's ViewUtils (xUtils 2 was never published to Maven): fills @ViewInject fields with the views and
// @ResInject fields with the resources they name, and wires @OnClick, @OnItemClick and @OnCheckedChange methods to the
// events of the views with the ids they name.
package com.lidroid.xutils;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CompoundButton;

import com.lidroid.xutils.view.ResType;
import com.lidroid.xutils.view.annotation.ResInject;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnCheckedChange;
import com.lidroid.xutils.view.annotation.event.OnClick;
import com.lidroid.xutils.view.annotation.event.OnItemClick;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class ViewUtils {
    private ViewUtils() {
    }

    private interface Finder {
        View find(int id);
    }

    public static void inject(final Activity activity) {
        inject(activity, activity, new Finder() {
            @Override
            public View find(int id) {
                return activity.findViewById(id);
            }
        });
    }

    public static void inject(final View view) {
        inject(view, view.getContext(), new Finder() {
            @Override
            public View find(int id) {
                return view.findViewById(id);
            }
        });
    }

    public static void inject(Object handler, final View view) {
        inject(handler, view.getContext(), new Finder() {
            @Override
            public View find(int id) {
                return view.findViewById(id);
            }
        });
    }

    public static void inject(Object handler, final Activity activity) {
        inject(handler, activity, new Finder() {
            @Override
            public View find(int id) {
                return activity.findViewById(id);
            }
        });
    }

    private static void inject(final Object handler, Context context, Finder finder) {
        for (Class<?> c = handler.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
            String name = c.getName();
            if (name.startsWith("android.") || name.startsWith("androidx.") || name.startsWith("java.")) {
                break;
            }
            for (Field field : c.getDeclaredFields()) {
                try {
                    ViewInject viewInject = field.getAnnotation(ViewInject.class);
                    if (viewInject != null) {
                        View view = finder.find(viewInject.value());
                        if (view != null) {
                            field.setAccessible(true);
                            field.set(handler, view);
                        }
                        continue;
                    }
                    ResInject resInject = field.getAnnotation(ResInject.class);
                    if (resInject != null) {
                        Object value = loadRes(context, resInject.type(), resInject.id());
                        if (value != null) {
                            field.setAccessible(true);
                            field.set(handler, value);
                        }
                    }
                } catch (IllegalAccessException e) {
                    // A field that cannot be set makes injection throw here, while xUtils 2 logs
                    // the error and goes on injecting the remaining fields.
                    throw new IllegalStateException("cannot inject " + field, e);
                }
            }
            for (final Method method : c.getDeclaredMethods()) {
                method.setAccessible(true);
                // Only `OnClick`, `OnItemClick` and `OnCheckedChange` are wired here; xUtils 2
                // also handles other event annotations such as `OnLongClick` and
                // `OnItemLongClick`.
                OnClick onClick = method.getAnnotation(OnClick.class);
                if (onClick != null) {
                    for (int id : onClick.value()) {
                        View view = finder.find(id);
                        if (view != null) {
                            view.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    call(method, handler, v);
                                }
                            });
                        }
                    }
                }
                OnItemClick onItemClick = method.getAnnotation(OnItemClick.class);
                if (onItemClick != null) {
                    for (int id : onItemClick.value()) {
                        View view = finder.find(id);
                        if (view instanceof AdapterView) {
                            ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                @Override
                                public void onItemClick(AdapterView<?> parent, View v, int position, long rowId) {
                                    call(method, handler, parent, v, position, rowId);
                                }
                            });
                        }
                    }
                }
                OnCheckedChange onCheckedChange = method.getAnnotation(OnCheckedChange.class);
                if (onCheckedChange != null) {
                    for (int id : onCheckedChange.value()) {
                        View view = finder.find(id);
                        if (view instanceof CompoundButton) {
                            ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                                @Override
                                public void onCheckedChanged(CompoundButton button, boolean isChecked) {
                                    call(method, handler, button, isChecked);
                                }
                            });
                        }
                    }
                }
            }
        }
    }

    private static void call(Method method, Object handler, Object... args) {
        try {
            method.invoke(handler, args);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            }
            throw new IllegalStateException(cause);
        }
    }

    private static Object loadRes(Context context, ResType type, int id) {
        Resources res = context.getResources();
        switch (type) {
            case String: return res.getString(id);
            case Text: return res.getText(id);
            case StringArray: return res.getStringArray(id);
            case TextArray: return res.getTextArray(id);
            case Integer: return res.getInteger(id);
            case IntArray: return res.getIntArray(id);
            case Boolean: return res.getBoolean(id);
            case Color: return res.getColor(id, context.getTheme());
            case ColorStateList: return res.getColorStateList(id, context.getTheme());
            case Dimension: return res.getDimension(id);
            case DimensionPixelOffset: return res.getDimensionPixelOffset(id);
            case DimensionPixelSize: return res.getDimensionPixelSize(id);
            case Drawable: return res.getDrawable(id, context.getTheme());
            case Animation: return android.view.animation.AnimationUtils.loadAnimation(context, id);
            case Xml: return res.getXml(id);
            case Movie: return res.getMovie(id);
            default: return null;
        }
    }
}
