/*
 * Composite key of an application: an application id paired with a country. Equality and hash code
 * compare the country only through its country id, so keys holding different Country objects with
 * the same id are equal, and a null country matches a country whose id is null.
 */
package com.ss.c4.p4p.security.cn.model;

import java.io.Serializable;

/**
 * PKModel for Application: an application of one country.
 * 
 */
public class ApplicationPK implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Application ID
     */
    private String appId;

    /**
     * Country of the application
     */
    private Country country;

    /**
     * Default constructor.
     */
    public ApplicationPK() {
        // Do nothing
    }

    public ApplicationPK(String appId, Country country) {
        this.appId = appId;
        this.country = country;
    }

    public String getAppId() {
        return this.appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public Country getCountry() {
        return this.country;
    }

    public void setCountry(Country country) {
        this.country = country;
    }

    /**
     * Null-safe country id that both equals and hashCode read, so the two stay consistent.
     */
    private String getCountryID() {
        return country == null ? null : country.getCountryID();
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof ApplicationPK)) {
            return false;
        }
        ApplicationPK other = (ApplicationPK) obj;
        // A null appId matches only another null appId.
        return (appId == null ? other.appId == null : appId.equals(other.appId))
                && (getCountryID() == null ? other.getCountryID() == null : getCountryID().equals(other.getCountryID()));
    }

    @Override
    public int hashCode() {
        // The appId hash times 31 plus the country id hash, a null part adding 0, so a key with
        // both parts null hashes to 0.
        return (appId == null ? 0 : appId.hashCode()) * 31 + (getCountryID() == null ? 0 : getCountryID().hashCode());
    }

}
