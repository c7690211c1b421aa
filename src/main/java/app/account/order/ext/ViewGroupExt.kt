package app.account.order.ext

import android.view.LayoutInflater
import android.view.ViewGroup

// The inflater of a parent view's context, for the list adapters that inflate item bindings into it.
val ViewGroup.inflater: LayoutInflater
    get() = LayoutInflater.from(context)
