/*
 * Binds the views of one inflated layout to typed fields so callers can reach them without doing
 * their own lookups. Callers go through inflate, which inflates R.layout.layout_tab_jx and hands
 * the root to bind, or they call bind directly on a view inflated elsewhere. bind looks up forty
 * child views by id in a fixed order. It stops at the first one that is absent and throws;
 * otherwise it passes all of them, with the root, to the private constructor. The resulting object
 * holds only final references, so it reflects the view tree as found at bind time.
 */
package com.ss.clean.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ss.clean.R;

/**
 * Meets the ViewBinding contract by returning from getRoot the view that bind received. The class
 * is final and has no public constructor, so bind is the only way an instance comes to exist.
 */
public final class LayoutTabJxBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot. It is typed as ConstraintLayout because bind
     * casts the supplied root view to that class.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Ten ImageView fields start here. Like every view field they are public and final, set once
     * in the constructor, and never null, because bind throws before construction if any lookup
     * fails.
     */
    @NonNull
    public final ImageView ivBottomCsw;

    @NonNull
    public final ImageView ivBottomJcSes;

    @NonNull
    public final ImageView ivBottomJsYq;

    @NonNull
    public final ImageView ivBottomScYj;

    @NonNull
    public final ImageView ivCsw;

    @NonNull
    public final ImageView ivFsw;

    @NonNull
    public final ImageView ivJcSes;

    @NonNull
    public final ImageView ivJrTs;

    @NonNull
    public final ImageView ivJsYq;

    @NonNull
    public final ImageView ivXsJy;

    /**
     * Nine LinearLayout fields follow, looked up in bind in the same order they are declared here.
     */
    @NonNull
    public final LinearLayout llCsw;

    @NonNull
    public final LinearLayout llEsbXx;

    @NonNull
    public final LinearLayout llFsw;

    @NonNull
    public final LinearLayout llJcSes;

    @NonNull
    public final LinearLayout llJrTs;

    @NonNull
    public final LinearLayout llJsYq;

    @NonNull
    public final LinearLayout llPzBj;

    @NonNull
    public final LinearLayout llXsJy;

    @NonNull
    public final LinearLayout llXsw;

    /**
     * The only RecyclerView in the binding. It is found by findViewById like the others, and this
     * class sets no adapter or layout manager on it.
     */
    @NonNull
    public final RecyclerView rcScYj;

    /**
     * Twenty TextView fields complete the set, giving forty child views in total besides the root.
     */
    @NonNull
    public final TextView tvCsw;

    @NonNull
    public final TextView tvCswText;

    @NonNull
    public final TextView tvEsbXx;

    @NonNull
    public final TextView tvEsbXxText;

    @NonNull
    public final TextView tvFsw;

    @NonNull
    public final TextView tvFswText;

    @NonNull
    public final TextView tvJcSes;

    @NonNull
    public final TextView tvJcSesText;

    @NonNull
    public final TextView tvJrTs;

    @NonNull
    public final TextView tvJrTsTextOne;

    @NonNull
    public final TextView tvJsYq;

    @NonNull
    public final TextView tvJsYqTextOne;

    @NonNull
    public final TextView tvLookAll;

    @NonNull
    public final TextView tvPzBj;

    @NonNull
    public final TextView tvPzBjText;

    @NonNull
    public final TextView tvScYj;

    @NonNull
    public final TextView tvXsJy;

    @NonNull
    public final TextView tvXsJyTextOne;

    @NonNull
    public final TextView tvXsw;

    @NonNull
    public final TextView tvXswText;

    /**
     * Takes the root plus the forty children in declaration order. The order must match exactly,
     * because many parameters share a type and a swapped pair would still compile.
     */
    private LayoutTabJxBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBottomCsw,
            @NonNull ImageView ivBottomJcSes, @NonNull ImageView ivBottomJsYq,
            @NonNull ImageView ivBottomScYj, @NonNull ImageView ivCsw, @NonNull ImageView ivFsw,
            @NonNull ImageView ivJcSes, @NonNull ImageView ivJrTs, @NonNull ImageView ivJsYq,
            @NonNull ImageView ivXsJy, @NonNull LinearLayout llCsw, @NonNull LinearLayout llEsbXx,
            @NonNull LinearLayout llFsw, @NonNull LinearLayout llJcSes,
            @NonNull LinearLayout llJrTs, @NonNull LinearLayout llJsYq,
            @NonNull LinearLayout llPzBj, @NonNull LinearLayout llXsJy, @NonNull LinearLayout llXsw,
            @NonNull RecyclerView rcScYj, @NonNull TextView tvCsw, @NonNull TextView tvCswText,
            @NonNull TextView tvEsbXx, @NonNull TextView tvEsbXxText, @NonNull TextView tvFsw,
            @NonNull TextView tvFswText, @NonNull TextView tvJcSes, @NonNull TextView tvJcSesText,
            @NonNull TextView tvJrTs, @NonNull TextView tvJrTsTextOne, @NonNull TextView tvJsYq,
            @NonNull TextView tvJsYqTextOne, @NonNull TextView tvLookAll, @NonNull TextView tvPzBj,
            @NonNull TextView tvPzBjText, @NonNull TextView tvScYj, @NonNull TextView tvXsJy,
            @NonNull TextView tvXsJyTextOne, @NonNull TextView tvXsw, @NonNull TextView tvXswText) {
        // Plain assignments with no checks. The non-null guarantee comes entirely from bind having
        // verified each lookup first.
        this.rootView = rootView;
        this.ivBottomCsw = ivBottomCsw;
        this.ivBottomJcSes = ivBottomJcSes;
        this.ivBottomJsYq = ivBottomJsYq;
        this.ivBottomScYj = ivBottomScYj;
        this.ivCsw = ivCsw;
        this.ivFsw = ivFsw;
        this.ivJcSes = ivJcSes;
        this.ivJrTs = ivJrTs;
        this.ivJsYq = ivJsYq;
        this.ivXsJy = ivXsJy;
        this.llCsw = llCsw;
        this.llEsbXx = llEsbXx;
        this.llFsw = llFsw;
        this.llJcSes = llJcSes;
        this.llJrTs = llJrTs;
        this.llJsYq = llJsYq;
        this.llPzBj = llPzBj;
        this.llXsJy = llXsJy;
        this.llXsw = llXsw;
        this.rcScYj = rcScYj;
        this.tvCsw = tvCsw;
        this.tvCswText = tvCswText;
        this.tvEsbXx = tvEsbXx;
        this.tvEsbXxText = tvEsbXxText;
        this.tvFsw = tvFsw;
        this.tvFswText = tvFswText;
        this.tvJcSes = tvJcSes;
        this.tvJcSesText = tvJcSesText;
        this.tvJrTs = tvJrTs;
        this.tvJrTsTextOne = tvJrTsTextOne;
        this.tvJsYq = tvJsYq;
        this.tvJsYqTextOne = tvJsYqTextOne;
        this.tvLookAll = tvLookAll;
        this.tvPzBj = tvPzBj;
        this.tvPzBjText = tvPzBjText;
        this.tvScYj = tvScYj;
        this.tvXsJy = tvXsJy;
        this.tvXsJyTextOne = tvXsJyTextOne;
        this.tvXsw = tvXsw;
        this.tvXswText = tvXswText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the same root instance on every call, namely the view that was handed to bind.
        return rootView;
    }

    @NonNull
    public static LayoutTabJxBinding inflate(@NonNull LayoutInflater inflater) {
        // Convenience overload with no parent. The layout is inflated detached, so the root gets
        // no layout params from a parent and is not attached anywhere.
        return inflate(inflater, null, false);
    }

    /**
     * Main inflate overload. parent may be null only when attachToParent is false.
     */
    @NonNull
    public static LayoutTabJxBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToParent forced to false even when the caller asks to attach.
        // Passing parent still lets the inflater build layout params for the root, and the actual
        // attaching is done by the explicit addView below.
        View root = inflater.inflate(R.layout.layout_tab_jx, parent, false);
        // When attachToParent is true, the parent must be non-null, since addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any attaching, so the lookups search the fresh root's own subtree in
        // either case.
        return bind(root);
    }

    @NonNull
    public static LayoutTabJxBinding bind(@NonNull View rootView) {
        // Holds the id of the view currently being sought. It is assigned before every lookup so
        // that, after a break, it still names the view that failed.
        int id;
        // Labeled block used as an early exit: each failed lookup breaks out to the error path
        // below, while success returns from inside the block. As a result, the code after the
        // block runs only on failure.
        missingId: {
            // findViewById searches rootView and its descendants and returns null when no view has
            // the id; that null is the only failure each check handles. For example, if both
            // iv_bottom_csw and ll_csw were absent, the break here leaves id equal to
            // R.id.iv_bottom_csw, and the exception names only that one.
            id = R.id.iv_bottom_csw;
            ImageView ivBottomCsw = rootView.findViewById(id);
            if (ivBottomCsw == null) {
                break missingId;
            }

            id = R.id.iv_bottom_jc_ses;
            ImageView ivBottomJcSes = rootView.findViewById(id);
            if (ivBottomJcSes == null) {
                break missingId;
            }

            id = R.id.iv_bottom_js_yq;
            ImageView ivBottomJsYq = rootView.findViewById(id);
            if (ivBottomJsYq == null) {
                break missingId;
            }

            id = R.id.iv_bottom_sc_yj;
            ImageView ivBottomScYj = rootView.findViewById(id);
            if (ivBottomScYj == null) {
                break missingId;
            }

            id = R.id.iv_csw;
            ImageView ivCsw = rootView.findViewById(id);
            if (ivCsw == null) {
                break missingId;
            }

            id = R.id.iv_fsw;
            ImageView ivFsw = rootView.findViewById(id);
            if (ivFsw == null) {
                break missingId;
            }

            id = R.id.iv_jc_ses;
            ImageView ivJcSes = rootView.findViewById(id);
            if (ivJcSes == null) {
                break missingId;
            }

            id = R.id.iv_jr_ts;
            ImageView ivJrTs = rootView.findViewById(id);
            if (ivJrTs == null) {
                break missingId;
            }

            id = R.id.iv_js_yq;
            ImageView ivJsYq = rootView.findViewById(id);
            if (ivJsYq == null) {
                break missingId;
            }

            id = R.id.iv_xs_jy;
            ImageView ivXsJy = rootView.findViewById(id);
            if (ivXsJy == null) {
                break missingId;
            }

            id = R.id.ll_csw;
            LinearLayout llCsw = rootView.findViewById(id);
            if (llCsw == null) {
                break missingId;
            }

            id = R.id.ll_esb_xx;
            LinearLayout llEsbXx = rootView.findViewById(id);
            if (llEsbXx == null) {
                break missingId;
            }

            id = R.id.ll_fsw;
            LinearLayout llFsw = rootView.findViewById(id);
            if (llFsw == null) {
                break missingId;
            }

            id = R.id.ll_jc_ses;
            LinearLayout llJcSes = rootView.findViewById(id);
            if (llJcSes == null) {
                break missingId;
            }

            id = R.id.ll_jr_ts;
            LinearLayout llJrTs = rootView.findViewById(id);
            if (llJrTs == null) {
                break missingId;
            }

            id = R.id.ll_js_yq;
            LinearLayout llJsYq = rootView.findViewById(id);
            if (llJsYq == null) {
                break missingId;
            }

            id = R.id.ll_pz_bj;
            LinearLayout llPzBj = rootView.findViewById(id);
            if (llPzBj == null) {
                break missingId;
            }

            id = R.id.ll_xs_jy;
            LinearLayout llXsJy = rootView.findViewById(id);
            if (llXsJy == null) {
                break missingId;
            }

            id = R.id.ll_xsw;
            LinearLayout llXsw = rootView.findViewById(id);
            if (llXsw == null) {
                break missingId;
            }

            // This id, and several later ones, come from a fully qualified R class rather than the
            // imported com.ss.clean.R. findViewById matches the integer alone, so each value must
            // equal the id the inflated layout actually assigned.
            id = com.klwx.phone.kaccelerate.R.id.rc_sc_yj;
            RecyclerView rcScYj = rootView.findViewById(id);
            if (rcScYj == null) {
                break missingId;
            }

            id = R.id.tv_csw;
            TextView tvCsw = rootView.findViewById(id);
            if (tvCsw == null) {
                break missingId;
            }

            id = com.klwx.phone.kaccelerate.R.id.tv_csw_text;
            TextView tvCswText = rootView.findViewById(id);
            if (tvCswText == null) {
                break missingId;
            }

            id = R.id.tv_esb_xx;
            TextView tvEsbXx = rootView.findViewById(id);
            if (tvEsbXx == null) {
                break missingId;
            }

            id = com.klwx.phone.kaccelerate.R.id.tv_esb_xx_text;
            TextView tvEsbXxText = rootView.findViewById(id);
            if (tvEsbXxText == null) {
                break missingId;
            }

            id = R.id.tv_fsw;
            TextView tvFsw = rootView.findViewById(id);
            if (tvFsw == null) {
                break missingId;
            }

            id = com.klwx.phone.kaccelerate.R.id.tv_fsw_text;
            TextView tvFswText = rootView.findViewById(id);
            if (tvFswText == null) {
                break missingId;
            }

            id = R.id.tv_jc_ses;
            TextView tvJcSes = rootView.findViewById(id);
            if (tvJcSes == null) {
                break missingId;
            }

            id = com.klwx.phone.kaccelerate.R.id.tv_jc_ses_text;
            TextView tvJcSesText = rootView.findViewById(id);
            if (tvJcSesText == null) {
                break missingId;
            }

            id = R.id.tv_jr_ts;
            TextView tvJrTs = rootView.findViewById(id);
            if (tvJrTs == null) {
                break missingId;
            }

            id = com.klwx.phone.kaccelerate.R.id.tv_jr_ts_text_one;
            TextView tvJrTsTextOne = rootView.findViewById(id);
            if (tvJrTsTextOne == null) {
                break missingId;
            }

            id = R.id.tv_js_yq;
            TextView tvJsYq = rootView.findViewById(id);
            if (tvJsYq == null) {
                break missingId;
            }

            id = com.klwx.phone.kaccelerate.R.id.tv_js_yq_text_one;
            TextView tvJsYqTextOne = rootView.findViewById(id);
            if (tvJsYqTextOne == null) {
                break missingId;
            }

            id = com.klwx.phone.kaccelerate.R.id.tv_look_all;
            TextView tvLookAll = rootView.findViewById(id);
            if (tvLookAll == null) {
                break missingId;
            }

            id = R.id.tv_pz_bj;
            TextView tvPzBj = rootView.findViewById(id);
            if (tvPzBj == null) {
                break missingId;
            }

            id = R.id.tv_pz_bj_text;
            TextView tvPzBjText = rootView.findViewById(id);
            if (tvPzBjText == null) {
                break missingId;
            }

            id = R.id.tv_sc_yj;
            TextView tvScYj = rootView.findViewById(id);
            if (tvScYj == null) {
                break missingId;
            }

            id = R.id.tv_xs_jy;
            TextView tvXsJy = rootView.findViewById(id);
            if (tvXsJy == null) {
                break missingId;
            }

            id = com.klwx.phone.kaccelerate.R.id.tv_xs_jy_text_one;
            TextView tvXsJyTextOne = rootView.findViewById(id);
            if (tvXsJyTextOne == null) {
                break missingId;
            }

            id = R.id.tv_xsw;
            TextView tvXsw = rootView.findViewById(id);
            if (tvXsw == null) {
                break missingId;
            }

            id = com.klwx.phone.kaccelerate.R.id.tv_xsw_text;
            TextView tvXswText = rootView.findViewById(id);
            if (tvXswText == null) {
                break missingId;
            }

            // The cast requires the root passed to bind to be a ConstraintLayout. Any other root
            // type throws ClassCastException here, and only after all forty lookups have
            // succeeded.
            return new LayoutTabJxBinding((ConstraintLayout) rootView, ivBottomCsw, ivBottomJcSes,
                    ivBottomJsYq, ivBottomScYj, ivCsw, ivFsw, ivJcSes, ivJrTs, ivJsYq, ivXsJy,
                    llCsw, llEsbXx, llFsw, llJcSes, llJrTs, llJsYq, llPzBj, llXsJy, llXsw, rcScYj,
                    tvCsw, tvCswText, tvEsbXx, tvEsbXxText, tvFsw, tvFswText, tvJcSes, tvJcSesText,
                    tvJrTs, tvJrTsTextOne, tvJsYq, tvJsYqTextOne, tvLookAll, tvPzBj, tvPzBjText,
                    tvScYj, tvXsJy, tvXsJyTextOne, tvXsw, tvXswText);
        }
        // Turns the numeric id into its resource name, of the form package:type/entry, so the
        // message is readable. getResourceName itself throws Resources.NotFoundException if the id
        // is not a known resource.
        String missingId = rootView.getResources().getResourceName(id);
        // Throws instead of returning null, so each caller of bind or inflate either gets a
        // complete binding or none at all.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
