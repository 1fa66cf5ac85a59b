/*
 * Represents a single job ad: the shared ad data from the base class plus job-specific text fields
 * and a vacancy count, filled by Gson from exposed fields and copied across Android Parcels.
 * Parceling is layered: the base class writes and reads its own part first. This class then writes
 * its eight strings and the integer through ParcelableUtils in one fixed order, which the Parcel
 * constructor repeats. Any new field must go at the same position in both writeToParcel and the
 * Parcel constructor, or every later value is read into the wrong field.
 */
package com.pelvolix.android.apps.commons.api.pojos.jobs;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.pelvolix.android.apps.commons.api.pojos.Ad;
import com.pelvolix.android.apps.commons.utils.ParcelableUtils;

@SuppressWarnings("unused")
public class JobsAd extends Ad implements Parcelable {

    @Expose
    private String company;
    @Expose
    private String requirements;
    @Expose
    private String category;
    @Expose
    private String experience;
    @Expose
    private String touristicZone;
    @Expose
    private String salary;
    @Expose
    private String contract;
    @Expose
    private String workingHours;
    /**
     * A plain int, so it stays 0 rather than null when nothing sets it.
     */
    @Expose
    private int vacancyNumber;

    /**
     * Leaves every string null and vacancyNumber 0 until setters or deserialization fill them.
     */
    public JobsAd() {
    }

    /**
     * super(in) must run first because the base class data sits at the start of the Parcel. The
     * reads then follow writeToParcel's order: company, requirements, category, experience,
     * touristicZone, salary, contract, workingHours, vacancyNumber.
     */
    public JobsAd(Parcel in) {
        super(in);
        company = ParcelableUtils.readString(in);
        requirements = ParcelableUtils.readString(in);
        category = ParcelableUtils.readString(in);
        experience = ParcelableUtils.readString(in);
        touristicZone = ParcelableUtils.readString(in);
        salary = ParcelableUtils.readString(in);
        contract = ParcelableUtils.readString(in);
        workingHours = ParcelableUtils.readString(in);
        vacancyNumber = ParcelableUtils.readInteger(in);
    }

    /**
     * Rebuilds JobsAd instances from a Parcel through the Parcel constructor; newArray only
     * allocates an empty array of the requested size.
     */
    public static final Creator<JobsAd> CREATOR = new Creator<JobsAd>() {
        @Override public JobsAd createFromParcel(Parcel in) {
            return new JobsAd(in);
        }

        @Override public JobsAd[] newArray(int size) {
            return new JobsAd[size];
        }
    };

    @Override public int describeContents() {
        return 0;
    }

    /**
     * Mirrors the Parcel constructor field by field once the base class has written its part. Each
     * write uses the ParcelableUtils helper whose read counterpart the constructor calls at the
     * same position, so the two sequences must stay in step.
     */
    @Override public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        ParcelableUtils.writeString(dest, company );
        ParcelableUtils.writeString(dest, requirements );
        ParcelableUtils.writeString(dest , category);
        ParcelableUtils.writeString(dest , experience);
        ParcelableUtils.writeString(dest , touristicZone);
        ParcelableUtils.writeString(dest , salary);
        ParcelableUtils.writeString(dest , contract);
        ParcelableUtils.writeString(dest , workingHours);
        ParcelableUtils.writeInteger(dest, vacancyNumber );
    }

    /**
     * Builds a readable dump that combines base-class values, fetched through getters, with the
     * job fields held directly here.
     */
    @Override public String toString() {
        return "JobsAd{" +
                "id='" + getId() + '\'' +
                ", title='" + getTitle() + '\'' +
                ", description='" + getDescription() + '\'' +
                ", date='" + getDate() + '\'' +
                ", url='" + getUrl() + '\'' +
                ", source='" + getSource() + '\'' +
                ", isSponsored=" + isSponsored() +
                ", shareUrls=" + getShareUrls() +
                ", isMobileFriendly=" + isMobileFriendly() +
                ", isNewAd=" + isNewAd() +
                ", city='" + getCity() + '\'' +
                ", region='" + getRegion() + '\'' +
                ", cityArea='" + getCityArea() + '\'' +
                ", postcode='" + getPostcode() + '\'' +
                ", company='" + company + '\'' +
                ", requirements='" + requirements + '\'' +
                ", category='" + category + '\'' +
                ", latitude=" + getLatitude() +
                ", longitude=" + getLongitude() +
                ", experience='" + experience + '\'' +
                ", touristicZone='" + touristicZone + '\'' +
                ", salary='" + salary + '\'' +
                ", contract='" + contract + '\'' +
                ", cpc='" + getCpc() + '\'' +
                '}';
    }

    public String getCompany() {
        return company;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    public String getRequirements() {
        return requirements;
    }

    public void setRequirements(String requirements) {
        this.requirements = requirements;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getExperience() {
        return experience;
    }

    public void setExperience(String experience) {
        this.experience = experience;
    }

    public String getTouristicZone() {
        return touristicZone;
    }

    public void setTouristicZone(String touristicZone) {
        this.touristicZone = touristicZone;
    }

    public String getSalary() {
        return salary;
    }

    public void setSalary(String salary) {
        this.salary = salary;
    }

    public String getContract() {
        return contract;
    }

    public void setContract(String contract) {
        this.contract = contract;
    }

    public String getWorkingHours() {
        return workingHours;
    }

    public void setWorkingHours(String workingHours) {
        this.workingHours = workingHours;
    }

    public int getVacancyNumber() {
        return vacancyNumber;
    }

    public void setVacancyNumber(int vacancyNumber) {
        this.vacancyNumber = vacancyNumber;
    }
}
