/*
 * Holds the choosable values for eight job list filters, each a list of OptionFilter entries, and
 * moves them through Parcels. Every list starts empty, the Parcel constructor appends to them in a
 * fixed order, and writeToParcel emits them in that same order. getOptionFilters turns a filter
 * key into the matching list; the key is in snake_case where the field name is camelCase.
 */
package com.pelvolix.android.apps.commons.api.pojos.jobs;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.pelvolix.android.apps.commons.api.pojos.OptionFilter;

import java.util.ArrayList;
import java.util.List;

public class JobsListFilters implements Parcelable {

    public static final Parcelable.Creator<JobsListFilters> CREATOR = new Parcelable.Creator<JobsListFilters>() {
        @Override public JobsListFilters createFromParcel(Parcel in) {
            return new JobsListFilters(in);
        }

        @Override public JobsListFilters[] newArray(int size) {
            return new JobsListFilters[size];
        }
    };
    /**
     * All eight lists are initialized, so readList in the Parcel constructor has a target. For
     * objects made by the no-argument constructor, the getters and getOptionFilters return empty
     * lists instead of null.
     */
    @Expose
    private List<OptionFilter> date = new ArrayList<>();
    @Expose
    private List<OptionFilter> city = new ArrayList<>();
    @Expose
    private List<OptionFilter> region = new ArrayList<>();
    @Expose
    private List<OptionFilter> jobType = new ArrayList<>();
    @Expose
    private List<OptionFilter> category = new ArrayList<>();
    @Expose
    private List<OptionFilter> company = new ArrayList<>();
    @Expose
    private List<OptionFilter> workingHours = new ArrayList<>();
    @Expose
    private List<OptionFilter> experience = new ArrayList<>();

    public JobsListFilters() {
    }

    /**
     * The order must equal writeToParcel's: date, city, region, jobType, category, company,
     * workingHours, experience. Each read passes OptionFilter's class loader so the Parcelable
     * entries can be recreated.
     */
    private JobsListFilters(Parcel in) {
        in.readList(date, OptionFilter.class.getClassLoader());
        in.readList(city, OptionFilter.class.getClassLoader());
        in.readList(region, OptionFilter.class.getClassLoader());
        in.readList(jobType, OptionFilter.class.getClassLoader());
        in.readList(category, OptionFilter.class.getClassLoader());
        in.readList(company, OptionFilter.class.getClassLoader());
        in.readList(workingHours, OptionFilter.class.getClassLoader());
        in.readList(experience, OptionFilter.class.getClassLoader());
    }

    @Override public int describeContents() {
        return 0;
    }

    /**
     * writeList tags each element with its type, so OptionFilter entries are written as
     * Parcelables; the constructor reads them back in this exact sequence.
     */
    @Override public void writeToParcel(Parcel dest, int flags) {
        dest.writeList(date);
        dest.writeList(city);
        dest.writeList(region);
        dest.writeList(jobType);
        dest.writeList(category);
        dest.writeList(company);
        dest.writeList(workingHours);
        dest.writeList(experience);
    }

    @Override public String toString() {
        return "JobsListFilters{" +
                "date=" + date +
                ", city=" + city +
                ", region=" + region +
                ", jobType=" + jobType +
                ", category=" + category +
                ", company=" + company +
                ", workingHours=" + workingHours +
                ", experience=" + experience +
                '}';
    }

    /**
     * The keys "job_type" and "working_hours" reach jobType and workingHours, and the other six
     * keys equal their field names. Any other key, such as "salary", returns a new empty list that
     * is not stored, and a null key throws NullPointerException from the String switch. Known keys
     * return the live field lists, so a caller's edits change this object.
     */
    public List<OptionFilter> getOptionFilters(String filterName) {
        List<OptionFilter> optionFilters;
        switch (filterName) {
            case "date":
                optionFilters = date;
                break;
            case "city":
                optionFilters = city;
                break;
            case "region":
                optionFilters = region;
                break;
            case "job_type":
                optionFilters = jobType;
                break;
            case "category":
                optionFilters = category;
                break;
            case "company":
                optionFilters = company;
                break;
            case "working_hours":
                optionFilters = workingHours;
                break;
            case "experience":
                optionFilters = experience;
                break;
            default:
                optionFilters = new ArrayList<>();
                break;
        }
        return optionFilters;
    }

    public List<OptionFilter> getDate() {
        return date;
    }

    public List<OptionFilter> getCity() {
        return city;
    }

    public List<OptionFilter> getRegion() {
        return region;
    }

    public List<OptionFilter> getJobType() {
        return jobType;
    }

    public List<OptionFilter> getCategory() {
        return category;
    }

    public List<OptionFilter> getCompany() {
        return company;
    }

    public List<OptionFilter> getWorkingHours() {
        return workingHours;
    }

    public List<OptionFilter> getExperience() {
        return experience;
    }
}
