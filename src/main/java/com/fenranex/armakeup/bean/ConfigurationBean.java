/*
 * Holds configuration values as boxed Integer, String and Boolean fields with plain getters and
 * setters; DataManager keeps one instance of it. Every field starts null, so callers must check a
 * value before unboxing it or a NullPointerException follows.
 */
package com.fenranex.armakeup.bean;

public class ConfigurationBean {

    /**
     * The Integer version is separate from the String currentAlgorithmVersion below; nothing here
     * compares the two.
     */
    private Integer version;
    /**
     * The intensity fields have no range checks, so any value that is set is returned unchanged.
     */
    private Integer whitenFaceIntensity;
    private Integer wrapFaceIntensity;
    private Integer wrapEyeIntensity;
    private Integer removeNasalIntensity;
    private String currentAlgorithmVersion;
    private String lipStickDefaultStyleUrl;
    private Integer platform;
    private Boolean enableMoPi;


    public Integer getVersion() {
        return version;
    }

    public void setVersion(Integer version) {
        this.version = version;
    }

    public Integer getWhitenFaceIntensity() {
        return whitenFaceIntensity;
    }

    public void setWhitenFaceIntensity(Integer whitenFaceIntensity) {
        this.whitenFaceIntensity = whitenFaceIntensity;
    }

    public Integer getWrapFaceIntensity() {
        return wrapFaceIntensity;
    }

    public void setWrapFaceIntensity(Integer wrapFaceIntensity) {
        this.wrapFaceIntensity = wrapFaceIntensity;
    }

    public Integer getWrapEyeIntensity() {
        return wrapEyeIntensity;
    }

    public void setWrapEyeIntensity(Integer wrapEyeIntensity) {
        this.wrapEyeIntensity = wrapEyeIntensity;
    }

    public Integer getRemoveNasalIntensity() {
        return removeNasalIntensity;
    }

    public void setRemoveNasalIntensity(Integer removeNasalIntensity) {
        this.removeNasalIntensity = removeNasalIntensity;
    }

    public String getCurrentAlgorithmVersion() {
        return currentAlgorithmVersion;
    }

    public void setCurrentAlgorithmVersion(String currentAlgorithmVersion) {
        this.currentAlgorithmVersion = currentAlgorithmVersion;
    }

    public String getLipStickDefaultStyleUrl() {
        return lipStickDefaultStyleUrl;
    }

    public void setLipStickDefaultStyleUrl(String lipStickDefaultStyleUrl) {
        this.lipStickDefaultStyleUrl = lipStickDefaultStyleUrl;
    }

    public Integer getPlatform() {
        return platform;
    }

    public void setPlatform(Integer platform) {
        this.platform = platform;
    }

    /**
     * Returns the Boolean as stored; using it directly in a condition throws if it was never set.
     */
    public Boolean getEnableMoPi() {
        return enableMoPi;
    }

    public void setEnableMoPi(Boolean enableMoPi) {
        this.enableMoPi = enableMoPi;
    }
}
