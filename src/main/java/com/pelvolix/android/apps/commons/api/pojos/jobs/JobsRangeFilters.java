/*
 * Holds the salary values offered for the job salary range, parcels them as a single list and
 * serves that list for both ends of the range.
 */
package com.pelvolix.android.apps.commons.api.pojos.jobs;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;

import java.util.ArrayList;
import java.util.List;

public class JobsRangeFilters implements Parcelable {

    private static final String KEY_SALARY_MIN = "salary_min";
    private static final String KEY_SALARY_MAX = "salary_max";

    /**
     * Initialized empty so readList in the Parcel constructor can append to it, and getSalary
     * returns an empty list for an object built with the no-argument constructor.
     */
    @Expose
    private List<Long> salary = new ArrayList<>();


    public static final Parcelable.Creator<JobsRangeFilters> CREATOR = new Parcelable.Creator<JobsRangeFilters>() {
        @Override public JobsRangeFilters createFromParcel(Parcel in) {
            return new JobsRangeFilters(in);
        }

        @Override public JobsRangeFilters[] newArray(int size) {
            return new JobsRangeFilters[size];
        }
    };

    public JobsRangeFilters() {
    }

    private JobsRangeFilters(Parcel in) {
        in.readList(salary, Integer.class.getClassLoader());
    }

    @Override public int describeContents() {
        return 0;
    }

    @Override public void writeToParcel(Parcel dest, int flags) {
        dest.writeList(salary);
    }

    @Override public String toString() {
        return "JobsRangeFilters{" +
                "salary=" + salary +
                '}';
    }

    /**
     * KEY_SALARY_MIN and KEY_SALARY_MAX both return the same live salary list, so "salary_max"
     * gives exactly what "salary_min" gives. Any other key returns a fresh empty list, and a null
     * key throws NullPointerException from the String switch.
     */
    public List<Long> getOptions(String filterName) {
        List<Long> optionFilters;
        switch (filterName) {
            case KEY_SALARY_MIN:
            case KEY_SALARY_MAX:
                optionFilters = salary;
                break;
            default:
                optionFilters = new ArrayList<>();
                break;
        }
        return optionFilters;
    }

    public List<Long> getSalary() {
        return salary;
    }
}
