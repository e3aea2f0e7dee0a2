package com.fennolor.network.utils;

import com.fennolor.network.R;
import com.fennolor.network.base.App;

/**
 * URL templates of the app's server. Each one is the base URL from the string resource server_url
 * followed by the endpoint name and, for GET endpoints that take values, a query string whose %s
 * slots are filled with String.format in the order the callers pass them. POST endpoints and
 * GETs without values take no slots.
 */
public class CommonURL {
    private static CommonURL instance;

    public String chk_userRegistration;
    public String rb_userLogin;
    public String rb_changepass;
    public String rb_UserUpdatepass;
    public String DistrictList;
    public String ThanaList;
    public String rb_DistrictInfo;
    public String rb_ThanaInfo;
    public String chk_CellBasicInfo;
    public String chk_CellBasicInfoFullCoverage;
    public String chk_CellBasicInfoFullCoveragewithdistance;
    public String chk_CellBasicInfoSiteCode;
    public String rb_NetworkOutageGet;
    public String rb_carelist;
    public String rb_offerlist;
    public String rb_MyNetworkCellBasicInfo_TowerCount;
    public String rb_MyNetworkPerformance;
    public String GetUserDistance;
    public String Get_map_dataAnalysisTowerAllDownCountWithSignal;
    public String rb_LatestUpdateValues;
    public String rb_GetCallList;
    public String rb_GetSMSList;
    public String rb_GetDataList;
    public String rb_GetStriningList;
    public String rb_GetCallListByResultList;
    public String rb_GetSMSListByResultList;
    public String rb_GetCoverageHistory;
    public String rb_Get_API_mobileInfoByOsstools;
    public String GetSubscriberData;
    public String DataExplore_TodayData;
    public String Get_DataExploreStrimingTodayAC;
    public String Get_CallHistoryTodayAC;
    public String Get_CallDropDetailsAC;
    public String rb_ProblemTypeGet;
    public String rb_ProblemSubTypeGet;
    public String rb_NetworkStory;
    public String rb_NotificationinfoGet;
    public String rb_NotificationinfoSubGetGet;
    public String rb_NotificationinfoGetDetails;
    public String rb_checksendnotification;
    public String rb_QueryList;
    public String rb_feedback_Set;
    public String rb_datatransfer_set;
    public String NetworkSurvey;
    public String rb_user_route_Set;
    public String rb_myrouteList;
    public String rb_myrouteListdetails;
    public String rb_GetSourceList;
    public String rb_GetSourceConfig;
    public String rb_GetCategoryList;
    public String rb_GetTypeList;
    public String rb_GetSubTypeList;
    public String rb_CaseInfo_Save;
    public String rb_GetInboxList;
    public String rb_DOORSTEPSERVICEINFO;
    public String rb_DOORSTEPSERVICEINFO_Set;
    public String HealthInfoSave;
    public String HealthInfoList;
    public String EB_corporate_Company;
    public String EB_corporate_CompanySave;
    public String EB_corporate_location;
    public String EB_corporate_locationSave;
    public String EB_corporate_Info;
    public String DropdownAllList;
    public String GetPMDataCollection_List;
    public String MyNtworkDatacollectionSave;
    public String PMDataCollectionEntitySave_Active;
    public String PMDataCollectionEntitySave_Passive;
    public String GetPMCategory_List;
    public String GetPMCategory_List_New;
    public String PreventiveMaintenancLog_Save;
    public String PreventiveMaintenancLog_Save_New;
    public String PreventiveMaintenancLog_PGRUN_Save;
    public String PreventiveMaintenancLog_Update;
    public String PreventiveMaintenancLog_PGRUN_Update;
    public String GetPreventiveMaintenancLog;
    public String GetPreventiveMaintenancLog_PGRUN;
    public String GetPreventiveMaintenancLogSitecodeSearch;
    public String GetPreventiveMaintenancLogSitecodeSearch_PGRUN;
    public String GetPMActivityLog_List;
    public String GetFieldVisitAlarmLog;
    public String GetFieldVisitAlarmLog_New;
    public String GetAssign_List;
    public String PGAssign;
    public String PGCancel;
    public String GetPGRunPending_List;
    public String GetUploadImage;
    public String GetUploadImageList;
    public String emptyPictureUrl;
    public String rb_PhoneSignalStrength_Set;
    public String rb_ProblemTrackingList;
    public String EB_corporate_ComplaintSave;

    public static synchronized CommonURL getInstance() {
        if (instance == null) {
            instance = new CommonURL();
        }
        return instance;
    }

    private CommonURL() {
        String base = App.getInstance().getString(R.string.server_url);
        if (!base.endsWith("/")) {
            base = base + "/";
        }
        chk_userRegistration = base + "chk_userRegistration";
        rb_userLogin = base + "rb_userLogin";
        rb_changepass = base + "rb_changepass?email=%s";
        rb_UserUpdatepass = base + "rb_UserUpdatepass";
        DistrictList = base + "DistrictList";
        ThanaList = base + "ThanaList?district=%s";
        rb_DistrictInfo = base + "rb_DistrictInfo";
        rb_ThanaInfo = base + "rb_ThanaInfo?districtId=%s";
        chk_CellBasicInfo = base + "chk_CellBasicInfo?mode=%s&limit=%s&is2g=%s&is3g=%s&is4g=%s&cellTypes=%s&location=%s&lat=%s&lng=%s&operator=%s";
        chk_CellBasicInfoFullCoverage = base + "chk_CellBasicInfoFullCoverage?mode=%s&limit=%s&is2g=%s&is3g=%s&is4g=%s&cellTypes=%s&location=%s&lat=%s&lng=%s&operator=%s";
        chk_CellBasicInfoFullCoveragewithdistance = base + "chk_CellBasicInfoFullCoveragewithdistance?mode=%s&limit=%s&is2g=%s&is3g=%s&is4g=%s&cellTypes=%s&location=%s&lat=%s&lng=%s&operator=%s&distance=%s";
        chk_CellBasicInfoSiteCode = base + "chk_CellBasicInfoSiteCode?lat=%s&lng=%s&siteCode=%s";
        rb_NetworkOutageGet = base + "rb_NetworkOutageGet?lat=%s&lng=%s";
        rb_carelist = base + "rb_carelist?lat=%s&lng=%s";
        rb_offerlist = base + "rb_offerlist?lat=%s&lng=%s";
        rb_MyNetworkCellBasicInfo_TowerCount = base + "rb_MyNetworkCellBasicInfo_TowerCount?lat=%s&lng=%s";
        rb_MyNetworkPerformance = base + "rb_MyNetworkPerformance?lat=%s&lng=%s";
        GetUserDistance = base + "GetUserDistance?lat=%s&lng=%s&cellName=%s";
        Get_map_dataAnalysisTowerAllDownCountWithSignal = base + "Get_map_dataAnalysisTowerAllDownCountWithSignal?lat=%s&lng=%s";
        rb_LatestUpdateValues = base + "rb_LatestUpdateValues";
        rb_GetCallList = base + "rb_GetCallList?mobile=%s&days=%s";
        rb_GetSMSList = base + "rb_GetSMSList?mobile=%s&days=%s";
        rb_GetDataList = base + "rb_GetDataList?mobile=%s&days=%s";
        rb_GetStriningList = base + "rb_GetStriningList?mobile=%s&days=%s";
        rb_GetCallListByResultList = base + "rb_GetCallListByResultList?mobile=%s&days=%s&statusId=%s";
        rb_GetSMSListByResultList = base + "rb_GetSMSListByResultList?mobile=%s&days=%s&statusId=%s";
        rb_GetCoverageHistory = base + "rb_GetCoverageHistory?mobile=%s";
        rb_Get_API_mobileInfoByOsstools = base + "rb_Get_API_mobileInfoByOsstools?mobile=%s";
        GetSubscriberData = base + "GetSubscriberData?mobile=%s";
        DataExplore_TodayData = base + "DataExplore_TodayData?mobile=%s";
        Get_DataExploreStrimingTodayAC = base + "Get_DataExploreStrimingTodayAC?mobile=%s";
        Get_CallHistoryTodayAC = base + "Get_CallHistoryTodayAC?mobile=%s";
        Get_CallDropDetailsAC = base + "Get_CallDropDetailsAC?mobile=%s&callDate=%s";
        rb_ProblemTypeGet = base + "rb_ProblemTypeGet";
        rb_ProblemSubTypeGet = base + "rb_ProblemSubTypeGet?problemTypeId=%s";
        rb_NetworkStory = base + "rb_NetworkStory";
        rb_NotificationinfoGet = base + "rb_NotificationinfoGet?mobile=%s";
        rb_NotificationinfoSubGetGet = base + "rb_NotificationinfoSubGetGet?notificationId=%s";
        rb_NotificationinfoGetDetails = base + "rb_NotificationinfoGetDetails?notificationId=%s";
        rb_checksendnotification = base + "rb_checksendnotification?problemId=%s";
        rb_QueryList = base + "rb_QueryList?mobile=%s";
        rb_feedback_Set = base + "rb_feedback_Set?userId=%s&voice=%s&data=%s&coverage=%s&suggestion=%s&status=%s";
        rb_datatransfer_set = base + "rb_datatransfer_set?userId=%s&minutes=%s";
        NetworkSurvey = base + "NetworkSurvey?mobile=%s&type=%s&experience=%s&extra1=%s&extra2=%s&lat=%s&lng=%s&suggestion=%s";
        rb_user_route_Set = base + "rb_user_route_Set?userId=%s&networkType=%s&startLat=%s&startLng=%s&duration=%s&points=%s";
        rb_myrouteList = base + "rb_myrouteList?userId=%s";
        rb_myrouteListdetails = base + "rb_myrouteListdetails?routeId=%s";
        rb_GetSourceList = base + "rb_GetSourceList?mobile=%s";
        rb_GetSourceConfig = base + "rb_GetSourceConfig?sourceId=%s";
        rb_GetCategoryList = base + "rb_GetCategoryList?mobile=%s";
        rb_GetTypeList = base + "rb_GetTypeList?mobile=%s";
        rb_GetSubTypeList = base + "rb_GetSubTypeList";
        rb_CaseInfo_Save = base + "rb_CaseInfo_Save";
        rb_GetInboxList = base + "rb_GetInboxList?createdBy=%s&mobile=%s";
        rb_DOORSTEPSERVICEINFO = base + "rb_DOORSTEPSERVICEINFO?mobile=%s";
        rb_DOORSTEPSERVICEINFO_Set = base + "rb_DOORSTEPSERVICEINFO_Set?mobile=%s&processNumber=%s&status=%s&remarks=%s";
        HealthInfoSave = base + "HealthInfoSave";
        HealthInfoList = base + "HealthInfoList?mobile=%s";
        EB_corporate_Company = base + "EB_corporate_Company";
        EB_corporate_CompanySave = base + "EB_corporate_CompanySave?company=%s&userId=%s";
        EB_corporate_location = base + "EB_corporate_location?company=%s";
        EB_corporate_locationSave = base + "EB_corporate_locationSave";
        EB_corporate_Info = base + "EB_corporate_Info?company=%s&location=%s";
        DropdownAllList = base + "DropdownAllList";
        GetPMDataCollection_List = base + "GetPMDataCollection_List";
        MyNtworkDatacollectionSave = base + "MyNtworkDatacollectionSave";
        PMDataCollectionEntitySave_Active = base + "PMDataCollectionEntitySave_Active";
        PMDataCollectionEntitySave_Passive = base + "PMDataCollectionEntitySave_Passive";
        GetPMCategory_List = base + "GetPMCategory_List";
        GetPMCategory_List_New = base + "GetPMCategory_List_New";
        PreventiveMaintenancLog_Save = base + "PreventiveMaintenancLog_Save?mobile=%s&siteCode=%s&result=%s";
        PreventiveMaintenancLog_Save_New = base + "PreventiveMaintenancLog_Save_New?mobile=%s&siteCode=%s&result=%s&lat=%s&lng=%s&type=%s&categoryId=%s&comments=%s&siteTypeId=%s&siteStatusId=%s";
        PreventiveMaintenancLog_PGRUN_Save = base + "PreventiveMaintenancLog_PGRUN_Save?mobile=%s&siteCode=%s&result=%s&lat=%s&lng=%s&type=%s&categoryId=%s&comments=%s&ttNumber=%s";
        PreventiveMaintenancLog_Update = base + "PreventiveMaintenancLog_Update?referenceNumber=%s&mobile=%s&lat=%s&lng=%s&action=%s";
        PreventiveMaintenancLog_PGRUN_Update = base + "PreventiveMaintenancLog_PGRUN_Update?referenceNumber=%s&mobile=%s&lat=%s&lng=%s&action=%s&ttNumber=%s";
        GetPreventiveMaintenancLog = base + "GetPreventiveMaintenancLog?mobile=%s";
        GetPreventiveMaintenancLog_PGRUN = base + "GetPreventiveMaintenancLog_PGRUN?mobile=%s";
        GetPreventiveMaintenancLogSitecodeSearch = base + "GetPreventiveMaintenancLogSitecodeSearch?mobile=%s&siteCode=%s";
        GetPreventiveMaintenancLogSitecodeSearch_PGRUN = base + "GetPreventiveMaintenancLogSitecodeSearch_PGRUN?mobile=%s&siteCode=%s";
        GetPMActivityLog_List = base + "GetPMActivityLog_List?siteCode=%s&type=%s";
        GetFieldVisitAlarmLog = base + "GetFieldVisitAlarmLog?mobile=%s&siteCode=%s";
        GetFieldVisitAlarmLog_New = base + "GetFieldVisitAlarmLog_New?mobile=%s&siteCode=%s&referenceNumber=%s";
        GetAssign_List = base + "GetAssign_List?mobile=%s";
        PGAssign = base + "PGAssign?ttNumber=%s&siteCode=%s&assignTo=%s&mobile=%s";
        PGCancel = base + "PGCancel?ttNumber=%s";
        GetPGRunPending_List = base + "GetPGRunPending_List?mobile=%s";
        GetUploadImage = base + "GetUploadImage";
        GetUploadImageList = base + "GetUploadImageList?referenceNumber=%s&siteCode=%s";
        emptyPictureUrl = base + "images/empty.png";
        rb_PhoneSignalStrength_Set = base + "rb_PhoneSignalStrength_Set";
        rb_ProblemTrackingList = base + "rb_ProblemTrackingList?userId=%s";
        EB_corporate_ComplaintSave = base + "EB_corporate_ComplaintSave";
    }
}
