/*
 * Binds a flag item model to a row with an icon and a label. The icon is chosen from the model's
 * flag id and the active subject's language code, and the row's colour, padding and text size come
 * from the model's special flag and its flag id. Bits in mDirtyFlags record what changed: 0x1 the
 * model, 0x2 the model's visibility observable, 0x4 model property id 26 and 0x8 a full refresh.
 * setModel, invalidateAll and onFieldChange only set bits and request a rebind, and
 * executeBindings later recomputes just the values those bits select and pushes them to the views.
 * The icon and the label are never shown together: visibility true shows the icon and false shows
 * the label.
 */
package app.ui.binding;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.text.Spanned;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import app.data.SubjectRepository;
import app.survey.question.flag.FlagItemModel;

import com.jaldevio.sdk.asz10910.R;

public class FlagItemBinding extends BaseItemBinding {
    /**
     * All bits start set, so a binding is reported as pending before invalidateAll replaces them
     * with 0x8.
     */
    public long mDirtyFlags = -1;
    /**
     * Root row; its padding is set on all four sides from the special flag.
     */
    public final LinearLayout mboundView0;
    /**
     * Label text view; it shows the model's text and takes the gravity, size and colour chosen in
     * executeBindings.
     */
    public final TextView mboundView1;
    public FlagItemBinding(DataBindingComponent bindingComponent, View root) {
        // Three views are mapped by tag: 0 is the root LinearLayout, 1 the label and 2 the icon
        // handed to the base class.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }

    private FlagItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2: slot 0 observes the model and slot 1 the model's visibility
        // observable.
        super(bindingComponent, root, 2, (ImageView) bindings[2]);
        this.icon.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Requests the first full binding pass, so every view is set once even if setModel is
        // never called.
        invalidateAll();
    }

    @Override
    public void setModel(FlagItemModel Model) {
        // Observing the model as slot 0 sends its notifications to onItemChanged; the previous
        // model, if any, stops being observed in that slot.
        updateRegistration(0, Model);
        this.model = Model;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that property id 41 changed, then schedules
        // executeBindings.
        notifyPropertyChanged(41);
        super.requestRebind();
    }

    /**
     * Property id 0 (all properties) sets 0x1 and rebinds everything that depends on the model. Id
     * 26 sets only 0x4, and of the masks below only 0xd includes that bit, so it re-reads just the
     * label text. Any other id returns false and causes no rebind.
     */
    public final boolean onItemChanged(int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            case 26: {
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Handles slot 1, the visibility observable. An ObservableBoolean reports its changes with id
     * 0, which sets 0x2 so that only the 0xb visibility bindings run.
     */
    public final boolean onLoadingChanged(int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any bit is set, including the all-bits start value.
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        // 0x8 is the full-refresh bit, and each of the 0x9, 0xb and 0xd masks in executeBindings
        // includes it, so all views are rebound.
        synchronized (this) {
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the lock; anything that changes during the pass
            // sets fresh bits and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the model field once so that a setModel call from elsewhere cannot swap it halfway
        // through a pass.
        FlagItemModel model = this.model;
        int modelVisibilityField = 0;
        int modelVisibilityGone = 0;
        int colorTextBlackMboundView1AndroidColorTextBlackColorQuestionnaireTextColor = 0;
        java.lang.Boolean javaLangStringEquals = null;
        boolean preferenceFlag = false;
        Drawable iconAndroidDrawableRaw = null;
        float preferencePaddingModelSpecialNoDpNormalSpacing = 0;
        boolean booleanValueOfModelSpecial = false;
        int gravityModelFlagIdProviderEquals = 0;
        float textSizeModelSpecialTextSizeNormalTextSizePrimary = 0;
        Spanned modelText = null;
        ObservableBoolean modelVisibility = null;
        boolean modelVisibilityValue = false;
        boolean modelVisibilityNot = false;

        // 0xf is any of the four change bits; the styling inside runs only for 0x9, that is a new
        // model or a full refresh.
        if ((dirtyFlags & 0xfL) != 0) {
            if ((dirtyFlags & 0x9L) != 0) {
                // With a null model the icon stays null and gravity stays 0, and the non-special
                // colour, normal_spacing padding and text_size_primary are used.
                if (model != null) {
                    // read model.special
                    booleanValueOfModelSpecial = model.isSpecial();
                    // read new SubjectRepository(model.context).loadActiveSubject().study.languageCode.toUpperCase()
                    Context modelContext = model.context;
                    // Each styling pass builds a SubjectRepository and loads the active subject
                    // again; model.flag, that subject and its language code must be non-null here.
                    // Both sides of every language comparison below are upper-cased, so case is
                    // ignored: a code "sv" becomes "SV" and matches the SV branch.
                    java.lang.String subjectLoadActiveSubjectStudyLanguageCodeToUpperCase = new SubjectRepository(modelContext).loadActiveSubject().language.code.toUpperCase();
                    // read model.flag.getId()
                    java.lang.String modelFlagId = model.flag.getId();
                    // read model.flag.getId().equals("11ca15f6-b53a-4949-a158-6fddb2f4b425")
                    boolean javaLangStringEqualsModelFlagIdProvider = modelFlagId.equals("11ca15f6-b53a-4949-a158-6fddb2f4b425");
                    // For the first fixed flag id the language picks the icon in this order: ZH_S,
                    // JA, SV and IT each have their own _1 drawable, EN and EN-GB use engb_1,
                    // EN-US uses rapaintro, ES-US uses esus_1, ES uses es_1, and any other code
                    // falls back to engb_1.
                    if (javaLangStringEqualsModelFlagIdProvider) {
                        // read "ZH_S".toUpperCase()
                        java.lang.String zhSToUpperCase = "ZH_S".toUpperCase();
                        // read "ZH_S".toUpperCase().equals(subjectLoadActiveSubject.study.languageCode.toUpperCase())
                        boolean zhSToUpperCaseEquals = zhSToUpperCase.equals(subjectLoadActiveSubjectStudyLanguageCodeToUpperCase);
                        // The whole code has to match; a code "ZH" is not "ZH_S" and goes on
                        // through the later checks to the engb_1 fallback.
                        if (zhSToUpperCaseEquals) {
                            iconAndroidDrawableRaw = modelContext.getResources().getDrawable(R.drawable.zhzh_1);
                        } else {
                            // read "JA".toUpperCase()
                            java.lang.String jAToUpperCase = "JA".toUpperCase();
                            // read "JA".toUpperCase().equals(subjectLoadActiveSubject.study.languageCode.toUpperCase())
                            boolean jAToUpperCaseEquals = jAToUpperCase.equals(subjectLoadActiveSubjectStudyLanguageCodeToUpperCase);
                            if (jAToUpperCaseEquals) {
                                iconAndroidDrawableRaw = modelContext.getResources().getDrawable(R.drawable.jpjp_1);
                            } else {
                                // read "SV".toUpperCase()
                                java.lang.String sVToUpperCase = "SV".toUpperCase();
                                // read "SV".toUpperCase().equals(subjectLoadActiveSubject.study.languageCode.toUpperCase())
                                boolean sVToUpperCaseEquals = sVToUpperCase.equals(subjectLoadActiveSubjectStudyLanguageCodeToUpperCase);
                                if (sVToUpperCaseEquals) {
                                    iconAndroidDrawableRaw = modelContext.getResources().getDrawable(R.drawable.svsv_1);
                                } else {
                                    // read "IT".toUpperCase()
                                    java.lang.String iTToUpperCase = "IT".toUpperCase();
                                    // read "IT".toUpperCase().equals(subjectLoadActiveSubject.study.languageCode.toUpperCase())
                                    boolean iTToUpperCaseEquals = iTToUpperCase.equals(subjectLoadActiveSubjectStudyLanguageCodeToUpperCase);
                                    if (iTToUpperCaseEquals) {
                                        iconAndroidDrawableRaw = modelContext.getResources().getDrawable(R.drawable.itit_1);
                                    } else {
                                        // read "EN".toUpperCase()
                                        java.lang.String eNToUpperCase = "EN".toUpperCase();
                                        // read "EN".toUpperCase().equals(subjectLoadActiveSubject.study.languageCode.toUpperCase())
                                        boolean eNToUpperCaseEquals = eNToUpperCase.equals(subjectLoadActiveSubjectStudyLanguageCodeToUpperCase);
                                        // EN is tested in negated form: a code of exactly EN skips
                                        // all later checks and takes engb_1, and EN-GB is handled
                                        // the same way just below.
                                        boolean eNToUpperCaseEqualsBoolean = !eNToUpperCaseEquals;
                                        if (eNToUpperCaseEqualsBoolean) {
                                            // read "EN-GB".toUpperCase()
                                            java.lang.String eNGBToUpperCase = "EN-GB".toUpperCase();
                                            // read "EN-GB".toUpperCase().equals(subjectLoadActiveSubject.study.languageCode.toUpperCase())
                                            boolean eNGBToUpperCaseEquals = eNGBToUpperCase.equals(subjectLoadActiveSubjectStudyLanguageCodeToUpperCase);
                                            // Example: "en-gb" upper-cases to "EN-GB", fails this
                                            // negation and lands on engb_1 in the else branch.
                                            boolean eNGBToUpperCaseEqualsBoolean = !eNGBToUpperCaseEquals;
                                            if (eNGBToUpperCaseEqualsBoolean) {
                                                // read "EN-US".toUpperCase()
                                                java.lang.String eNUSToUpperCase = "EN-US".toUpperCase();
                                                // read "EN-US".toUpperCase().equals(subjectLoadActiveSubject.study.languageCode.toUpperCase())
                                                boolean eNUSToUpperCaseEquals = eNUSToUpperCase.equals(subjectLoadActiveSubjectStudyLanguageCodeToUpperCase);
                                                // Only the exact code EN-US reaches this branch,
                                                // because plain EN and EN-GB were already taken
                                                // above.
                                                if (eNUSToUpperCaseEquals) {
                                                    iconAndroidDrawableRaw = modelContext.getResources().getDrawable(R.drawable.rapaintro);
                                                } else {
                                                    // read "es-us".toUpperCase()
                                                    java.lang.String esUsToUpperCase = "es-us".toUpperCase();
                                                    // read "es-us".toUpperCase().equals(subjectLoadActiveSubject.study.languageCode.toUpperCase())
                                                    boolean esUsToUpperCaseEquals = esUsToUpperCase.equals(subjectLoadActiveSubjectStudyLanguageCodeToUpperCase);
                                                    // The lower-case literal is upper-cased like the
                                                    // code, so it compares as "ES-US". This test comes
                                                    // before plain ES, which matches only the exact code
                                                    // ES.
                                                    if (esUsToUpperCaseEquals) {
                                                        iconAndroidDrawableRaw = modelContext.getResources().getDrawable(R.drawable.esus_1);
                                                    } else {
                                                        // read "ES".toUpperCase()
                                                        java.lang.String eSToUpperCase = "ES".toUpperCase();
                                                        // read "ES".toUpperCase().equals(subjectLoadActiveSubject.study.languageCode.toUpperCase())
                                                        boolean eSToUpperCaseEquals = eSToUpperCase.equals(subjectLoadActiveSubjectStudyLanguageCodeToUpperCase);
                                                        if (eSToUpperCaseEquals) {
                                                            iconAndroidDrawableRaw = modelContext.getResources().getDrawable(R.drawable.es_1);
                                                        } else {
                                                            // Default for any language code that none of the
                                                            // checks matched.
                                                            iconAndroidDrawableRaw = modelContext.getResources().getDrawable(R.drawable.engb_1);
                                                        }
                                                    }
                                                }
                                            } else {
                                                iconAndroidDrawableRaw = modelContext.getResources().getDrawable(R.drawable.engb_1);
                                            }
                                        } else {
                                            iconAndroidDrawableRaw = modelContext.getResources().getDrawable(R.drawable.engb_1);
                                        }
                                    }
                                }
                            }
                        }
                    } else {
                        // read model.flag.getId().equals("1bceaf04-27ed-427b-a1d6-8c814bab44f7")
                        boolean javaLangStringEqualsModelFlagIdProvider_ = modelFlagId.equals("1bceaf04-27ed-427b-a1d6-8c814bab44f7");
                        // The second fixed flag id goes through the same language order with the
                        // _2 drawables, using rapaactivities for EN-US and engb_2 as the fallback.
                        // For any other flag id neither branch runs and the icon stays null.
                        if (javaLangStringEqualsModelFlagIdProvider_) {
                            // read "ZH_S".toUpperCase()
                            java.lang.String zhSToUpperCase_ = "ZH_S".toUpperCase();
                            // read "ZH_S".toUpperCase().equals(subjectLoadActiveSubject.study.languageCode.toUpperCase())
                            boolean zhSToUpperCaseEquals_ = zhSToUpperCase_.equals(subjectLoadActiveSubjectStudyLanguageCodeToUpperCase);
                            // As above, only the exact upper-cased code ZH_S selects the ZH_S
                            // drawable.
                            if (zhSToUpperCaseEquals_) {
                                iconAndroidDrawableRaw = modelContext.getResources().getDrawable(R.drawable.zhzh_2);
                            } else {
                                // read "JA".toUpperCase()
                                java.lang.String jAToUpperCase_ = "JA".toUpperCase();
                                // read "JA".toUpperCase().equals(subjectLoadActiveSubject.study.languageCode.toUpperCase())
                                boolean jAToUpperCaseEquals_ = jAToUpperCase_.equals(subjectLoadActiveSubjectStudyLanguageCodeToUpperCase);
                                if (jAToUpperCaseEquals_) {
                                    iconAndroidDrawableRaw = modelContext.getResources().getDrawable(R.drawable.jpjp_2);
                                } else {
                                    // read "SV".toUpperCase()
                                    java.lang.String sVToUpperCase_ = "SV".toUpperCase();
                                    // read "SV".toUpperCase().equals(subjectLoadActiveSubject.study.languageCode.toUpperCase())
                                    boolean sVToUpperCaseEquals_ = sVToUpperCase_.equals(subjectLoadActiveSubjectStudyLanguageCodeToUpperCase);
                                    if (sVToUpperCaseEquals_) {
                                        iconAndroidDrawableRaw = modelContext.getResources().getDrawable(R.drawable.svsv_2);
                                    } else {
                                        // read "IT".toUpperCase()
                                        java.lang.String iTToUpperCase_ = "IT".toUpperCase();
                                        // read "IT".toUpperCase().equals(subjectLoadActiveSubject.study.languageCode.toUpperCase())
                                        boolean iTToUpperCaseEquals_ = iTToUpperCase_.equals(subjectLoadActiveSubjectStudyLanguageCodeToUpperCase);
                                        if (iTToUpperCaseEquals_) {
                                            iconAndroidDrawableRaw = modelContext.getResources().getDrawable(R.drawable.itit_2);
                                        } else {
                                            // read "EN".toUpperCase()
                                            java.lang.String eNToUpperCase_ = "EN".toUpperCase();
                                            // read "EN".toUpperCase().equals(subjectLoadActiveSubject.study.languageCode.toUpperCase())
                                            boolean eNToUpperCaseEquals_ = eNToUpperCase_.equals(subjectLoadActiveSubjectStudyLanguageCodeToUpperCase);
                                            boolean eNToUpperCaseEqualsBoolean_ = !eNToUpperCaseEquals_;
                                            // A code of exactly EN skips to engb_2; EN-GB gets the
                                            // same treatment in the next test.
                                            if (eNToUpperCaseEqualsBoolean_) {
                                                // read "EN-GB".toUpperCase()
                                                java.lang.String eNGBToUpperCase_ = "EN-GB".toUpperCase();
                                                // read "EN-GB".toUpperCase().equals(subjectLoadActiveSubject.study.languageCode.toUpperCase())
                                                boolean eNGBToUpperCaseEquals_ = eNGBToUpperCase_.equals(subjectLoadActiveSubjectStudyLanguageCodeToUpperCase);
                                                boolean eNGBToUpperCaseEqualsBoolean_ = !eNGBToUpperCaseEquals_;
                                                if (eNGBToUpperCaseEqualsBoolean_) {
                                                    // read "EN-US".toUpperCase()
                                                    java.lang.String eNUSToUpperCase_ = "EN-US".toUpperCase();
                                                    // read "EN-US".toUpperCase().equals(subjectLoadActiveSubject.study.languageCode.toUpperCase())
                                                    boolean eNUSToUpperCaseEquals_ = eNUSToUpperCase_.equals(subjectLoadActiveSubjectStudyLanguageCodeToUpperCase);
                                                    // EN-US is the only code that takes rapaactivities
                                                    // in this set.
                                                    if (eNUSToUpperCaseEquals_) {
                                                        iconAndroidDrawableRaw = modelContext.getResources().getDrawable(R.drawable.rapaactivities);
                                                    } else {
                                                        // read "es-us".toUpperCase()
                                                        java.lang.String esUsToUpperCase_ = "es-us".toUpperCase();
                                                        // read "es-us".toUpperCase().equals(subjectLoadActiveSubject.study.languageCode.toUpperCase())
                                                        boolean esUsToUpperCaseEquals_ = esUsToUpperCase_.equals(subjectLoadActiveSubjectStudyLanguageCodeToUpperCase);
                                                        // Compared as "ES-US" after upper-casing, and tested
                                                        // before plain ES.
                                                        if (esUsToUpperCaseEquals_) {
                                                            iconAndroidDrawableRaw = modelContext.getResources().getDrawable(R.drawable.esus_2);
                                                        } else {
                                                            // read "ES".toUpperCase()
                                                            java.lang.String eSToUpperCase_ = "ES".toUpperCase();
                                                            // read "ES".toUpperCase().equals(subjectLoadActiveSubject.study.languageCode.toUpperCase())
                                                            boolean eSToUpperCaseEquals_ = eSToUpperCase_.equals(subjectLoadActiveSubjectStudyLanguageCodeToUpperCase);
                                                            if (eSToUpperCaseEquals_) {
                                                                iconAndroidDrawableRaw = modelContext.getResources().getDrawable(R.drawable.es_2);
                                                            } else {
                                                                // Fallback for codes that match nothing in the
                                                                // second set.
                                                                iconAndroidDrawableRaw = modelContext.getResources().getDrawable(R.drawable.engb_2);
                                                            }
                                                        }
                                                    }
                                                } else {
                                                    iconAndroidDrawableRaw = modelContext.getResources().getDrawable(R.drawable.engb_2);
                                                }
                                            } else {
                                                iconAndroidDrawableRaw = modelContext.getResources().getDrawable(R.drawable.engb_2);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // read model.flag.getId().equals("2c205139-a5f6-43c6-b809-7944f5ad7e4e")
                    boolean javaLangStringEqualsModelFlagIdProvider2 = modelFlagId.equals("2c205139-a5f6-43c6-b809-7944f5ad7e4e");
                    // Label gravity is START for either of two fixed flag ids and CENTER for every
                    // other id; with a null model it stays 0.
                    if (!javaLangStringEqualsModelFlagIdProvider2) {
                        // read model.flag.getId().equals("8871ebde-3061-42ba-8670-91e9455ff50f")
                        boolean javaLangStringEqualsModelFlagIdProvider2_ = modelFlagId.equals("8871ebde-3061-42ba-8670-91e9455ff50f");
                        if (!javaLangStringEqualsModelFlagIdProvider2_) {
                            gravityModelFlagIdProviderEquals = android.view.Gravity.CENTER /* 17 */;
                        } else {
                            gravityModelFlagIdProviderEquals = android.view.Gravity.START;
                        }
                    } else {
                        gravityModelFlagIdProviderEquals = android.view.Gravity.START;
                    }
                    // read model.flag.getId().equals("fcc935d0-ac84-42f4-9697-e8c2fd7c1d07")
                    javaLangStringEquals = modelFlagId.equals("fcc935d0-ac84-42f4-9697-e8c2fd7c1d07");
                }
                // The special flag picks the label colour: textBlack when special,
                // questionnaireTextColor otherwise.
                if (booleanValueOfModelSpecial) {
                    colorTextBlackMboundView1AndroidColorTextBlackColorQuestionnaireTextColor = ViewDataBinding.getColorFromResource(mboundView1, R.color.textBlack);

                    dirtyFlags |= 0x800L;

                } else {
                    colorTextBlackMboundView1AndroidColorTextBlackColorQuestionnaireTextColor = ViewDataBinding.getColorFromResource(mboundView1, R.color.questionnaireTextColor);

                    dirtyFlags |= 0x400L;

                }
                // Special rows get no_dp padding on all four sides and other rows get
                // normal_spacing.
                if (booleanValueOfModelSpecial) {
                    Resources mboundView0Resources = mboundView0.getResources();
                    preferencePaddingModelSpecialNoDpNormalSpacing = mboundView0Resources.getDimension(R.dimen.no_dp);

                    dirtyFlags |= 0x2000L;

                } else {
                    Resources mboundView0Resources = mboundView0.getResources();
                    preferencePaddingModelSpecialNoDpNormalSpacing = mboundView0Resources.getDimension(R.dimen.normal_spacing);

                    dirtyFlags |= 0x1000L;

                }
                // javaLangStringEquals is true only for one more fixed flag id. It is still null
                // when the model is null, and safeUnbox turns that null into false.
                preferenceFlag = ViewDataBinding.safeUnbox(javaLangStringEquals);
                if ((dirtyFlags & 0x9L) != 0) {
                if(preferenceFlag) {
                    dirtyFlags |= 0x200L;
                }
                else {
                    dirtyFlags |= 0x100L;
                }
                }
                // That flag picks the label size: text_size_normal when true, text_size_primary
                // otherwise. getDimension returns pixels, which is why the size is applied with
                // COMPLEX_UNIT_PX below.
                if (preferenceFlag) {
                    Resources mboundView1Resources = mboundView1.getResources();
                    textSizeModelSpecialTextSizeNormalTextSizePrimary = mboundView1Resources.getDimension(R.dimen.text_size_normal);

                } else {
                    Resources mboundView1Resources = mboundView1.getResources();
                    textSizeModelSpecialTextSizeNormalTextSizePrimary = mboundView1Resources.getDimension(R.dimen.text_size_primary);

                }
            }
        }
        // 0xd means a new model, property id 26 or a full refresh, and re-reads only the label
        // text.
        if ((dirtyFlags & 0xdL) != 0) {



                if (model != null) {
                    // read model.getText()
                    modelText = model.getText();
                }
        }
        // 0xb means a new model, a change of the visibility observable or a full refresh.
        if ((dirtyFlags & 0xbL) != 0) {



                if (model != null) {
                    // read model.visibility
                    modelVisibility = model.visibility;
                }
                // Moves slot 1 onto the current visibility observable, or clears it when that is
                // null, so that later toggles of the observable reach onLoadingChanged.
                updateRegistration(1, modelVisibility);


                // A null model or observable reads as false, which hides the icon and shows the
                // label.
                if (modelVisibility != null) {
                    // read model.visibility.get()
                    modelVisibilityValue = modelVisibility.get();
                }
                if((dirtyFlags & 0xbL) != 0) {
                if(modelVisibilityValue) {
                        dirtyFlags |= 0x80L;
                } else {
                        dirtyFlags |= 0x40L;
                }
                }


                // read model.visibility.get() ? View.VISIBLE : View.GONE
                modelVisibilityField = modelVisibilityValue ? View.VISIBLE : View.GONE;


                // read !model.visibility.get()
                modelVisibilityNot = !modelVisibilityValue;
                if((dirtyFlags & 0xbL) != 0) {
                if(modelVisibilityNot) {
                        dirtyFlags |= 0x20L;
                } else {
                        dirtyFlags |= 0x10L;
                }
                }


                // read !model.visibility.get() ? View.VISIBLE : View.GONE
                modelVisibilityGone = modelVisibilityNot ? View.VISIBLE : View.GONE;
        }
        // Example: visibility true sets the icon to VISIBLE and the label to GONE; false does the
        // reverse.
        if ((dirtyFlags & 0xbL) != 0) {
            this.icon.setVisibility(modelVisibilityField);
            this.mboundView1.setVisibility(modelVisibilityGone);
        }
        // The styling values are set together only on 0x9. A null icon clears any image left from
        // an earlier model, and the same padding value is set for the start, end, left and right
        // sides.
        if ((dirtyFlags & 0x9L) != 0) {
            this.icon.setImageDrawable(iconAndroidDrawableRaw);
            ViewBindingAdapter.setPaddingEnd(this.mboundView0, preferencePaddingModelSpecialNoDpNormalSpacing);
            ViewBindingAdapter.setPaddingLeft(this.mboundView0, preferencePaddingModelSpecialNoDpNormalSpacing);
            ViewBindingAdapter.setPaddingRight(this.mboundView0, preferencePaddingModelSpecialNoDpNormalSpacing);
            ViewBindingAdapter.setPaddingStart(this.mboundView0, preferencePaddingModelSpecialNoDpNormalSpacing);
            this.mboundView1.setGravity(gravityModelFlagIdProviderEquals);
            this.mboundView1.setTextSize(android.util.TypedValue.COMPLEX_UNIT_PX, textSizeModelSpecialTextSizeNormalTextSizePrimary);
            this.mboundView1.setTextColor(colorTextBlackMboundView1AndroidColorTextBlackColorQuestionnaireTextColor);
        }
        // Runs on 0xd, so a property id 26 notification updates the text without touching icon,
        // styling or visibility.
        if ((dirtyFlags & 0xdL) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, modelText);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes by observation slot: 0 is the model and 1 its visibility observable; any other
        // slot returns false.
        switch (localFieldId) {
            case 0 :
                return onItemChanged(fieldId);
            case 1 :
                return onLoadingChanged(fieldId);
        }
        return false;
    }
}
