/*
 * Holds process-wide mutable fields that describe the device, its network and the current screen
 * choices, alongside fixed option lists and string keys. Any class can read or overwrite the
 * non-final fields at any time, and nothing here synchronizes that access, so the last writer
 * decides what every reader sees. The list methods each build a fresh ArrayList of id-label pairs
 * on every call, so a caller may sort or trim its copy without touching another caller's list. The
 * final strings and ints are fixed keys and request codes. CheckSim1 and CheckSim2 read the IMSI
 * fields and pass them through GetImsi.
 */
package com.fennolor.network.utils;

import com.fennolor.network.entity.databases.remote_model.Brand;
import com.fennolor.network.entity.databases.remote_model.CorporateLocation;
import com.fennolor.network.entity.databases.remote_model.LocationType;
import com.fennolor.network.entity.databases.remote_model.Operator;
import com.fennolor.network.entity.databases.remote_model.ProblemDuration;
import com.fennolor.network.entity.databases.remote_model.ProblemFrquency;
import com.fennolor.network.entity.databases.remote_model.Technology;

import java.util.ArrayList;

/**
 * The class declares no constructor, so it gets Java's default public one. GetImsi, CheckSim1 and
 * CheckSim2 are instance methods and need an object, even though every field they read is static.
 */
public class CommonConstant {
    public static final String TAG = "cholo-ek-sathe";
    /**
     * Boxed Boolean that starts at false. Assigning null to it is allowed, and unboxing it in a
     * condition would then throw a NullPointerException.
     */
    public static Boolean FromGoogleLocation = false;



    /**
     * The device and network snapshot fields start as empty strings or zeros, and readers see
     * those defaults until some code assigns them. For the int and double fields, a real measured
     * 0 cannot be told apart from "never set".
     */
    public static String MobileNo = "";
    public static String Imei = "";
    /**
     * CheckSim1 reads this through GetImsi. A null here makes GetImsi throw on length(), while the
     * empty default simply makes CheckSim1 return false.
     */
    public static String IMSI = "";
    public static String Operator_Name = "";
    public static String Operator_Name_sim2 = "";
    /**
     * Three-state flag: null until assigned, then true or false. Reading it as a plain boolean
     * while it is still null throws a NullPointerException.
     */
    public static Boolean IsWifi = null;
    public static String NetworkType = "";
    public static String NetworkSubType = "";
    public static String NetworkOperator = "";
    public static String NEW_PROBLEM_TYPE_ID = "";
    public static String NEW_PROBLEM_SUB_TYPE_ID = "";
    /**
     * This static int shares its name with the String local Mcc inside CheckSim1 and CheckSim2.
     * Inside those methods the local hides this field, so they never read or change it.
     */
    public static int Mcc = 0;
    public static int Mnc = 0;
    public static double Accuricy = 0;
    public static double Altitude = 0;
    /**
     * Lat and Lang both default to 0, which is also a valid coordinate pair, so the default alone
     * does not show whether a position was ever stored.
     */
    public static double Lat = 0;
    public static double Lang = 0;
    public static int NoofSim = 0;
    public static String Simserial = "";
    public static String SimNo = "";
    public static int Counter = 0;
    public static String Lac = "";
    public static int PSC = 0;
    public static int CID = 0;
    public static int CELLID = 0;
    public static String ASULEVEL = "";
    public static String VERSION_RELESE = "";
    public static String VERSION_INCREMENTAL = "";
    public static String VERSION_SDK = "";
    public static String VERSION_BOARD = "";
    public static String VERSION_SERIAL = "";
    public static String VERSION_BRAND = "";
    public static String VERSION_DEVICE = "";
    public static String VERSION_FINGERPRINT = "";
    public static String VERSION_HOST = "";
    public static String VERSION_MANUFACTURER = "";
    public static String VERSION_MODEL = "";
    public static String VERSION_ID = "";
    public static String Cpu_Usage = "";
    public static String IP = "";
    public static String Macaddress = "";
    public static String IS_Roaming = "";
    public static String Baseban_Version = "";
    public static int PCI = 0;
    public static int TAC = 0;
    public static String RSRP = "";
    public static String RSSNR = "";
    public static String CQI = "";
    public static String RSCP = "";
    /**
     * Each radio type (GSM, CDMA, LTE) has its own group of four ints, so writing one group leaves
     * the others holding whatever they held before.
     */
    public static int CellInfoGsm_Asulavel = 0;
    public static int CellInfoGsm_Dbmlevel = 0;
    public static int CellInfoGsm_Signallevel = 0;
    public static int CellInfoGsm_HASCODE = 0;
    public static int CellInfoCdma_Asulavel = 0;
    public static int CellInfoCdma_Dbmlevel = 0;
    public static int CellInfoCdma_Signallevel = 0;
    public static int CellInfoCdma_HASCODE = 0;
    public static int CellInfoLte_Asulavel = 0;
    public static int CellInfoLte_Dbmlevel = 0;
    public static int CellInfoLte_Signallevel = 0;
    public static int CellInfoLte_HASCODE = 0;
    public static String FromId = "";
    /**
     * These four start at "0" rather than "". Integer.parseInt or Double.parseDouble on the
     * default therefore gives zero instead of throwing a NumberFormatException.
     */
    public static String ForProblemId = "0";
    public static String SignalStrength = "0";
    public static String BitErrorRate = "0";
    public static String Ecio = "0";
    public static String Snr = "0";
    public static int EARFCN = 0;
    public static int ARFCN = 0;
    public static int Battery_Scale = 0;
    public static int Battery_Level = 0;
    public static int Battery_Percentage = 0;
    public static double Battery_Voltage = 0;
    public static double Battery_Tempurature = 0;
    public static String Download_Test = "";
    public static String Upload_Test = "";
    public static String Ping_Test = "";
    public static int ASUSLAVEL = 0;
    public static String GetTimeforservice = "";
    public static String ISWIFI = "";
    public static String ProblemAPPID ="";
    public static String Problem ="";
    public static String SelectedNetworkType ="";
    public static String FROMCOVERAGETOSEARCHLOCATION ="";
    public static String BrowserDescription ="";
    public static String YouTubeInfo ="";
    /**
     * These three start at "1", not empty, so a reader sees the value 1 before anything is
     * assigned.
     */
    public static String DISTRICT_NAME = "1";
    public static String Distance = "1";
    public static String OperatorType = "1";
    /**
     * Starts with label text rather than an empty string, so code comparing it with a label gets a
     * match before the user picks anything.
     */
    public static String SelectedNetwork = "SEARCH BY NETWORK (4G)";
    public static String SiteCode = "";
    public static String StartTime = "";
    public static String EndTime = "";
    public static String RouteDuration = "";
    public static String RouteDistance = "";
    public static String RouteCreatedate = "";
    public static String NT_2G = "";
    public static String NT_3G = "";
    public static String NT_4G = "";
    public static String NT_GPRS = "";
    public static String NT_HSPA = "";
    public static String NT_LTE = "";
    public static String NT_UMTS = "";
    public static String TIME_UTMS = "";
    public static String TIME_LTE = "";
    public static String TIME_HSPA = "";
    public static String TIME_GPRS = "";
    public static String TIME_4G = "";
    public static String TIME_3G = "";
    public static String TIME_2G = "";
    public static String TIME_GOOD = "";
    public static String TIME_MODERATE = "";
    public static String TIME_LOW ="";
    public static String GOOD_PERCENT = "";
    public static String MODERATE_PERCENT = "";
    public static String LOW_PERCENT = "";
    /**
     * Defaults to "0". Like the other string defaults, it is a plain mutable value that any class
     * can replace.
     */
    public static String USer_Type = "0";
    public static String Selectedlanguage ="";
    /**
     * Thana_id is a mutable value, while Thana_ID further down is a final key holding "thana_id".
     * Java treats the two names as different because they differ only in letter case.
     */
    public static String Thana_id = "1";
    public static String District_Lat = "";
    public static String District_Lang = "";
    /**
     * CheckSim2 reads this field. With the empty default, GetImsi returns "" and CheckSim2 returns
     * false.
     */
    public static String Sim2_Imsi ="";
    public static String Sim2_Iccid = "";
    public static String Sim2_Mid = "";
    public static String Sim1_Mid = "";
    public static String Sim2_mIconTint = "";
    public static String SelectedInternet = "";
    /**
     * These two hold preset text but are not final, so an assignment anywhere replaces the value
     * for every reader.
     */
    public static String ReportProblemAndBadExperienceSet = "ReportProblemAndBadExperienceSetWithSecoundary";
    public static String Query_setSet = "Query_set";
    public static String App_version = "2.9";

    /**
     * The address ends in a slash, so a relative path can be joined to it by plain concatenation.
     * The field is not final and can be reassigned at run time.
     */
    public static String WEBSERVICE_URL = "https://service.example/UserService/";
    /**
     * Upper-case names in this class do not mean the fields are constant: everything from here
     * down to TTNumber is a non-final static field that starts empty, "0" or "1".
     */
    public static String NAME = "";
    public static String CREATEDTIME = "";
    public static String NONE_OF_THESE = "";
    public static String ALL_OF_THESE = "";
    public static String MUSCLE_BODY_ACHE = "";
    public static String BREATHING_DIFFICULT = "";
    public static String WEAKNESS = "";
    public static String SORE_THROAT = "";
    public static String DRY_COUGH = "";
    public static String FEVER = "";
    public static String UNDERSTAND = "";
    public static String FAMILY_MEMBER = "";
    public static String VACCINE_BOTH_DOSE = "";
    public static String COVID_19_VACCINE = "";
    public static String COVID_19_AFFECTED = "";
    public static String TEST_COVID_19 = "";
    public static String SUFFERING_FEVER = "";
    public static String CURRENTWORKPLACE = "";
    public static String MOBILE = "";
    public static String PROCESSNUMBER = "";
    public static String MSISDN = "";
    public static String WRAP_UP = "";
    public static String OPERATOR = "";
    public static String QUERYTIME = "";
    public static String CREATETIME = "";
    public static String CUSTOMERLOCATION = "";
    public static String THANA = "";
    public static String DISTRICT = "";
    public static String ASSIGNEDTO = "";
    public static String ASSIGNEDTIME = "";
    public static String ASSIGNEDBY = "";
    public static String ASSIGNEDREMARKS = "";
    public static String FROMCANCEL = "";
    public static String STATUS = "";
    /**
     * Defaults to "0" rather than empty, like the other flag-style strings here.
     */
    public static String FromPGMA = "0";
    public static String LASTUPDATEDTIME = "";
    public static String FINALREMARKS = "";
    public static String STARTTIME_DATE_HR = "";
    public static String ASSIGNEDUSERMOBILE = "";
    public static String ASSIGNEDUSEREMAIL = "";
    public static String WeekNO = "";
    public static String LocationName = "";
    public static String is4GonAired = "";
    public static String U900 = "";
    public static String Voice_Utilization2G = "";
    public static String Data_Utilization3G = "";
    public static String Data_Utilization4G = "";
    public static String Voice_Traffic2G = "";
    public static String Data_Traffic3G = "";
    public static String Data_Traffic4G = "";
    public static String SUBSCRIBER = "";
    public static String SMARTPHONE = "";
    public static String HANDSET_4G = "";
    public static String USIM_4G_HS = "";
    public static String USER_4G = "";
    public static String HS_3G = "";
    public static String Data = "";
    public static String VAS = "";
    public static String Voice = "";
    public static String MissingVehicleImage1 = "";
    public static String District = "";
    public static String Thana = "";
    public static String TotalSite = "";
    public static String Noof2GSite = "";
    public static String Noof3GSite = "";
    public static String Noof4GSite = "";
    public static String AreaManager = "";
    public static String AreaManagerContact = "";
    public static String NoofThana = "";
    public static String CommRegion = "";
    public static String TS_Distance = "";
    public static String TS_SiteCode = "";
    public static String PreventiveID = "";
    public static String RefferenceId = "";
    /**
     * These two are boxed Doubles. They accept null, and unboxing a null into a double expression
     * throws a NullPointerException.
     */
    public static Double TD_lat = 0.0;
    public static Double TD_lang = 0.0;
    /**
     * ExpStatusId starts at "0" and Expdays at "1", so parsing either as a number succeeds before
     * any assignment.
     */
    public static String ExpStatusId = "0";
    public static String Expdays = "1";
    public static String CEAMOBILENO = "01700000000";
    public static String CEACALLDATE = "0";
    public static String TTNumber = "";
/**
 * Returns true only when the first five characters of the static IMSI field, as cut by GetImsi,
 * equal one of two fixed five-digit codes. The true given to Result at the start is always
 * overwritten by the if/else. Case-insensitive comparison changes nothing for digit strings. The
 * method is private and takes no argument, so its only input is the shared static field.
 */
private Boolean CheckSim1(){

    Boolean Result=true;


    // Local String that hides the static int Mcc for the rest of this method.
    String Mcc = GetImsi(IMSI);

    // Example: IMSI "470071234567890" gives the prefix "47007" and the result is true. IMSI "4700"
    // is shorter than six characters, so it is returned whole, matches neither code and gives
    // false.
    if((Mcc.equalsIgnoreCase("47002")) || (Mcc.equalsIgnoreCase("47007")))
    {
        Result=true;
    }
    else{
        Result=false;
    }

    return Result;

}

    /**
     * Same test as CheckSim1, but it reads Sim2_Imsi. With the empty default, GetImsi returns ""
     * and the method returns false.
     */
    private Boolean CheckSim2(){

        Boolean Result=true;


        // As in CheckSim1, this local hides the static int Mcc.
        String Mcc = GetImsi(Sim2_Imsi);

        if((Mcc.equalsIgnoreCase("47002")) || (Mcc.equalsIgnoreCase("47007")))
        {
            Result=true;
        }
        else{
            Result=false;
        }

        return Result;

    }

    /**
     * Returns the first five characters of the argument, or the whole argument if it is shorter.
     * The parameter IMSI hides the static field of the same name, so only the value passed in is
     * used. A null argument throws a NullPointerException at length().
     */
    public String GetImsi(String IMSI){

        String RetuenString="";
        // The threshold is 6 while the cut is 5, so a five-character input takes the else branch.
        // It is still returned unchanged, so the result is the same. Example: "123456" gives
        // "12345", "12345" gives "12345" and "123" gives "123".
        if(IMSI.length()>=6){

            RetuenString=IMSI.substring(0, 5);
        }
        else{
            RetuenString=IMSI;
        }

        return RetuenString;

    }

    /**
     * Two entries with ids 1 and 2 in insertion order. A new list and new Brand objects are
     * created on each call.
     */
    public static ArrayList<Brand> getBrand(){
        ArrayList<Brand> brands = new ArrayList<>();
        brands.add(new Brand(1, "Robi"));
        brands.add(new Brand(2, "Airtel"));

        return brands;
    }
    /**
     * Ids 1 to 4, where each label adds one more item to the previous label, so a higher id means
     * a longer combination.
     */
    public static ArrayList<Technology> getTechnology(){
        ArrayList<Technology> technologies = new ArrayList<>();
        technologies.add(new Technology(1, "2G"));
        technologies.add(new Technology(2, "2G+3G"));
        technologies.add(new Technology(3, "2G+3G+4G"));
        technologies.add(new Technology(4, "2G+3G+4G+VoLTE"));

        return technologies;
    }

    /**
     * Yes has id 1 and No has id 2, carried in Brand objects. getCorporateLocation uses the same
     * order, but with CorporateLocation objects.
     */
    public static ArrayList<Brand> getRobiBrand(){
        ArrayList<Brand> brands = new ArrayList<>();
        brands.add(new Brand(1, "Yes"));
        brands.add(new Brand(2, "No"));

        return brands;
    }

    /**
     * Three choices with ids 1 to 3. Id 3 is the third, mixed, choice.
     */
    public static ArrayList<Brand> getMNPType(){
        ArrayList<Brand> brands = new ArrayList<>();
        brands.add(new Brand(1, "MNP"));
        brands.add(new Brand(2, "Non MNP"));
        brands.add(new Brand(3, "Mixed"));

        return brands;
    }


    /**
     * The local is called brands but holds LocationType objects. Ids run 1 to 5 in list order,
     * with the catch-all "Others" last as id 5.
     */
    public static ArrayList<LocationType> getLocationtype(){
        ArrayList<LocationType> brands = new ArrayList<>();
        brands.add(new LocationType(1, "Office"));
        brands.add(new LocationType(2, "Home"));
        brands.add(new LocationType(3, "Road"));
        brands.add(new LocationType(4, "Area"));
        brands.add(new LocationType(5, "Others"));

        return brands;
    }


    /**
     * Three ProblemDuration entries, ordered from the shortest span (id 1) to the longest (id 3).
     */
    public static ArrayList<ProblemDuration> getproblemduration(){
        ArrayList<ProblemDuration> brands = new ArrayList<>();
        brands.add(new ProblemDuration(1, "One day"));
        brands.add(new ProblemDuration(2, "One week"));
        brands.add(new ProblemDuration(3, "One month"));

        return brands;
    }

    /**
     * Three ProblemFrquency entries with ids 1 to 3 in insertion order. The second label ends in a
     * space, and that space is part of the stored string.
     */
    public static ArrayList<ProblemFrquency> getproblemfrquesncy(){
        ArrayList<ProblemFrquency> brands = new ArrayList<>();
        brands.add(new ProblemFrquency(1, "Cronic"));
        brands.add(new ProblemFrquency(2, "10 times a day "));
        brands.add(new ProblemFrquency(3, "Sudden"));

        return brands;
    }

    /**
     * The third entry, id 3, is the all-operators choice and follows the two single-operator
     * entries.
     */
    public static ArrayList<Operator> getOperator(){
        ArrayList<Operator> brands = new ArrayList<>();
        brands.add(new Operator(1, "BL"));
        brands.add(new Operator(2, "GP"));
        brands.add(new Operator(3, "ALL Operator"));

        return brands;
    }

    /**
     * Yes has id 1 and No has id 2, the same order as getRobiBrand.
     */
    public static ArrayList<CorporateLocation> getCorporateLocation(){
        ArrayList<CorporateLocation> brands = new ArrayList<>();
        brands.add(new CorporateLocation(1, "Yes"));
        brands.add(new CorporateLocation(2, "No"));

        return brands;
    }








    //Start Tower Information
    public static ArrayList<Technology> getSiteStatus(){
        // Technology objects are used here as general id-label pairs for site states, not for
        // radio technologies. The list has four entries in insertion order.
        ArrayList<Technology> brands = new ArrayList<>();
        brands.add(new Technology(1, "Live"));
        brands.add(new Technology(2, "Dismantle"));
        brands.add(new Technology(3, "Relocation"));
        brands.add(new Technology(3, "Shutdown"));

        return brands;
    }

    /**
     * Four site-owner entries, again held in Technology objects and returned in insertion order.
     */
    public static ArrayList<Technology> getSiteOwner(){
        ArrayList<Technology> brands = new ArrayList<>();
        brands.add(new Technology(1, "Edotco"));
        brands.add(new Technology(2, "Robi"));
        brands.add(new Technology(3, "GP"));
        brands.add(new Technology(3, "TT"));

        return brands;
    }

    /**
     * Five tower-category entries in insertion order.
     */
    public static ArrayList<Technology> getTowerCategory(){
        ArrayList<Technology> brands = new ArrayList<>();
        brands.add(new Technology(1, "RTP"));
        brands.add(new Technology(2, "RTT"));
        brands.add(new Technology(3, "GF"));
        brands.add(new Technology(3, "IBS"));
        brands.add(new Technology(3, "Boxpole"));

        return brands;
    }


    /**
     * Two entries: Indoor with id 1 and Outdoor with id 2.
     */
    public static ArrayList<Technology> getSiteIndoor(){
        ArrayList<Technology> brands = new ArrayList<>();
        brands.add(new Technology(1, "Indoor"));
        brands.add(new Technology(2, "Outdoor"));


        return brands;
    }


    //End Tower Information


    //Lease-out Information

    public static ArrayList<Technology> getLeaseoutoperatorname(){
        // Five lease-out operator entries with ids 1 to 5. The "N/A" choice comes last as id 5.
        ArrayList<Technology> brands = new ArrayList<>();
        brands.add(new Technology(1, "Robi"));
        brands.add(new Technology(2, "GP"));
        brands.add(new Technology(3, "BL"));
        brands.add(new Technology(4, "TT"));
        brands.add(new Technology(5, "N/A"));


        return brands;
    }


    /**
     * Letters A to D, where the id is the letter's position. For example, id 3 maps to "C".
     */
    public static ArrayList<Technology> getLeaseoutmodality(){
        ArrayList<Technology> brands = new ArrayList<>();
        brands.add(new Technology(1, "A"));
        brands.add(new Technology(2, "B"));
        brands.add(new Technology(3, "C"));
        brands.add(new Technology(4, "D"));


        return brands;
    }


    /**
     * Each label is its own id written as text. For example, id 2 maps to "2".
     */
    public static ArrayList<Technology> getLeaseoutmnocount(){
        ArrayList<Technology> brands = new ArrayList<>();
        brands.add(new Technology(1, "1"));
        brands.add(new Technology(2, "2"));
        brands.add(new Technology(3, "3"));
        brands.add(new Technology(4, "4"));


        return brands;
    }



    /**
     * Twenty entries where the label is always the id as a string, from id 1 with "1" up to id 20
     * with "20".
     */
    public static ArrayList<Technology> getNoofKitFree(){
        ArrayList<Technology> brands = new ArrayList<>();
        brands.add(new Technology(1, "1"));
        brands.add(new Technology(2, "2"));
        brands.add(new Technology(3, "3"));
        brands.add(new Technology(4, "4"));
        brands.add(new Technology(5, "5"));
        brands.add(new Technology(6, "6"));
        brands.add(new Technology(7, "7"));
        brands.add(new Technology(8, "8"));
        brands.add(new Technology(9, "9"));
        brands.add(new Technology(10, "10"));
        brands.add(new Technology(11, "11"));
        brands.add(new Technology(12, "12"));
        brands.add(new Technology(13, "13"));
        brands.add(new Technology(14, "14"));
        brands.add(new Technology(15, "15"));
        brands.add(new Technology(16, "16"));
        brands.add(new Technology(17, "17"));
        brands.add(new Technology(18, "18"));
        brands.add(new Technology(19, "19"));
        brands.add(new Technology(20, "20"));


        return brands;
    }

    /**
     * Ids follow list position, not height. For example, id 3 maps to "32" and id 8 maps to "120",
     * so read the label to get the height.
     */
    public static ArrayList<Technology> getTowerHeight(){
        ArrayList<Technology> brands = new ArrayList<>();
        brands.add(new Technology(1, "15"));
        brands.add(new Technology(2, "20"));
        brands.add(new Technology(3, "32"));
        brands.add(new Technology(4, "42"));
        brands.add(new Technology(5, "55"));
        brands.add(new Technology(6, "60"));
        brands.add(new Technology(7, "75"));
        brands.add(new Technology(8, "120"));


        return brands;
    }


    /**
     * Fifteen entries whose label equals the id as text, from 1 to 15.
     */
    public static ArrayList<Technology> getRobiup6(){
        ArrayList<Technology> brands = new ArrayList<>();
        brands.add(new Technology(1, "1"));
        brands.add(new Technology(2, "2"));
        brands.add(new Technology(3, "3"));
        brands.add(new Technology(4, "4"));
        brands.add(new Technology(5, "5"));
        brands.add(new Technology(6, "6"));
        brands.add(new Technology(7, "7"));
        brands.add(new Technology(8, "8"));
        brands.add(new Technology(9, "9"));
        brands.add(new Technology(10, "10"));
        brands.add(new Technology(11, "11"));
        brands.add(new Technology(12, "12"));
        brands.add(new Technology(13, "13"));
        brands.add(new Technology(14, "14"));
        brands.add(new Technology(15, "15"));



        return brands;
    }




    //Power and Battery Info


    public static ArrayList<Technology> getActiveGeneratorCapacity(){
        // The id follows list position, not capacity. For example, id 3 maps to "30" and id 5 maps
        // to "60".
        ArrayList<Technology> brands = new ArrayList<>();
        brands.add(new Technology(1, "10"));
        brands.add(new Technology(2, "15"));
        brands.add(new Technology(3, "30"));
        brands.add(new Technology(4, "50"));
        brands.add(new Technology(5, "60"));
        return brands;
    }

    /**
     * Two entries: "OK" with id 1 and "NOK" with id 2.
     */
    public static ArrayList<Technology> getOKNot(){
        ArrayList<Technology> brands = new ArrayList<>();
        brands.add(new Technology(1, "OK"));
        brands.add(new Technology(2, "NOK"));
        return brands;
    }

    /**
     * Six entries whose label equals the id, from 1 to 6.
     */
    public static ArrayList<Technology> getNoofbatteryBank(){
        ArrayList<Technology> brands = new ArrayList<>();
        brands.add(new Technology(1, "1"));
        brands.add(new Technology(2, "2"));
        brands.add(new Technology(3, "3"));
        brands.add(new Technology(4, "4"));
        brands.add(new Technology(5, "5"));
        brands.add(new Technology(6, "6"));
        return brands;
    }

    /**
     * Seven modality descriptions with "N/A" last as id 7. These are separate from
     * getLeaseoutmodality, which returns the letters A to D.
     */
    public static ArrayList<Technology> getleasedOutModality(){
        ArrayList<Technology> brands = new ArrayList<>();
        brands.add(new Technology(1, "Space Only"));
        brands.add(new Technology(2, "Space+Tower"));
        brands.add(new Technology(3, "Space+Tower+AC Power+DC Power"));
        brands.add(new Technology(4, "Space+Tower+AC Power"));
        brands.add(new Technology(5, "Tower Only"));
        brands.add(new Technology(6, "Space+ AC Power+DC Power"));
        brands.add(new Technology(7, "N/A"));
        return brands;
    }


    /**
     * Eight entries with ids 1 to 8. Some labels end in a space, and that space is part of the
     * stored string.
     */
    public static ArrayList<Technology> getActiveGenwithBrand(){
        ArrayList<Technology> brands = new ArrayList<>();
        brands.add(new Technology(1, "Electro"));
        brands.add(new Technology(2, "Denyo"));
        brands.add(new Technology(3, "Forest city"));
        brands.add(new Technology(4, "Mahindra "));
        brands.add(new Technology(5, "Kohler "));
        brands.add(new Technology(6, "Tempest"));
        brands.add(new Technology(7, "FG Wilson "));
        brands.add(new Technology(8, "Pramac"));

        return brands;
    }


    /**
     * Four entries whose label equals the id, from 1 to 4.
     */
    public static ArrayList<Technology> getRectifierQtyBank(){
        ArrayList<Technology> brands = new ArrayList<>();
        brands.add(new Technology(1, "1"));
        brands.add(new Technology(2, "2"));
        brands.add(new Technology(3, "3"));
        brands.add(new Technology(4, "4"));


        return brands;
    }

    /**
     * Two battery types with ids 1 and 2.
     */
    public static ArrayList<Technology> getBatteryType(){
        ArrayList<Technology> brands = new ArrayList<>();
        brands.add(new Technology(1, "VRLA"));
        brands.add(new Technology(2, "Lithium"));
        return brands;
    }

    //End Power and Battery Info

    public static ArrayList<Technology> getCoolingType(){
        // Five cooling choices with ids 1 to 5 in insertion order.
        ArrayList<Technology> brands = new ArrayList<>();
        brands.add(new Technology(1, "AC+AC"));
        brands.add(new Technology(2, "AC+IVS"));
        brands.add(new Technology(3, "IVS"));
        brands.add(new Technology(4, "AC"));
        brands.add(new Technology(5, "Outdoor"));
        return brands;
    }


    /**
     * The first id is 2 and there is no entry with id 1, so list position and id differ: position
     * 0 holds id 2 ("CP").
     */
    public static ArrayList<Technology> getSiteype(){
        ArrayList<Technology> brands = new ArrayList<>();
        brands.add(new Technology(2, "CP"));
        brands.add(new Technology(3, "CP+DG"));
        brands.add(new Technology(4, "NCP+DG"));
        brands.add(new Technology(5, "CP+DG+Solar"));
        brands.add(new Technology(6, "NCP+DG+Solar"));
        brands.add(new Technology(6, "CP+Solar"));
        brands.add(new Technology(6, "NCP+Solar"));

        return brands;
    }


    /**
     * Two entries: id 1 is "12H" and id 2 is "24H".
     */
    public static ArrayList<Technology> getSecurity(){
        ArrayList<Technology> brands = new ArrayList<>();
        brands.add(new Technology(1, "12H"));
        brands.add(new Technology(2, "24H"));
        return brands;
    }



    /**
     * Three entries with ids 1 to 3. This method's name starts in lower case, unlike most of the
     * list methods here.
     */
    public static ArrayList<Technology> acsitetype(){
        ArrayList<Technology> brands = new ArrayList<>();
        brands.add(new Technology(1, "TX keep"));
        brands.add(new Technology(2, "RAN"));
        brands.add(new Technology(3, "Repeater"));
        return brands;
    }




    /**
     * From here on the strings are final, and each is used only through its value. In several of
     * them, such as Initial_Mobile_No holding "InitialMobileno", the value differs from the
     * constant's name, so code that uses these keys must rely on the value, not the identifier.
     */
    public static final String QueryId = "QueryId";
    public static final String RouteId = "RouteId";
    public static final String FullName = "FullName";
    public static final String Filterparemiter = "Filterparemiter";
    public static final String Email = "Email";
    public static final String Initial_Mobile_No = "InitialMobileno";
    public static final String Carelang = "Carelang";
    public static final String CareLocation = "CareLocation";
    public static final String Driver_ID = "driverid";
    public static final String Caremobile = "Caremobile";
    public static final String Carelat = "Carelat";
    public static final String Stories_Title = "stories_Title";
    public static final String Stories_details = "stories_details";
    public static final String QueryText = "QueryText";

    /**
     * The offer keys' values are shorter than some of the names. For example, offeredcompanylat
     * holds "offerlat".
     */
    public static final String offer_image = "offer_image";
    public static final String offerstarttime = "offerstarttime";
    public static final String offerendtime = "offerendtime";
    public static final String offeredcompanylat = "offerlat";
    public static final String offeredcompanylang = "offerlang";
    public static final String offertitle = "offertitle";
    public static final String offerdetails = "offerdetails";


    // For Notification Handling...


    public static final String IS_Corporate = "is_corporate";
    /**
     * The value is a lower-case key string, unlike the upper-case constant name.
     */
    public static final String PROBLEM_FEEDBACK_IS_SUBMIT = "problem_feedback_submit";




    /**
     * Keys for the start and end points of a route, split into name, latitude and longitude.
     */
    public static final String START_LOC_NAME = "start_location_name";
    public static final String END_LOC_NAME = "end_location_name";
    public static final String START_LANG = "start_location_longitude";
    public static final String START_LAT = "start_location_latitude";
    public static final String END_LANG = "end_location_longitude";
    public static final String END_LAT = "end_location_latitude";
    public static final String FCM_KEY = "fcm_key";
    public static final String CAR_REQUEST_ID = "car_share_list_info_request_id";
    public static final String USER_ID = "user_id";
    public static final String MOBILE_VERIFY = "user_mobile_verify";
    public static final String DRIVER_MODE_START = "driver_mode_start";
    public static final String DRIVER_NUMBER_OF_SIT = "driver_car_number_of_sit";
    public static final String DRIVER_APPROVED_BY_ADMIN = "driver_approved_by_admin";
    public static final String DRIVER_REQUEST_ID = "driver_request_id";
    public static final String CURRENT_FRAGMENT = "current_fragment";
    /**
     * SHOW_INTEREST holds "passenger_show_interest", while PASSENGER_SHOWING_INTEREST below holds
     * "SHOW_INTEREST". A constant's name is not its value, so the two must not be swapped.
     */
    public static final String SHOW_INTEREST = "passenger_show_interest";


    /**
     * Lower-case key strings. Each value differs from the others, so no two of these keys collide.
     */
    public static final String SPLASH_PERMISSION_ALLOW = "splash_screen_permision_allow";
    public static final String NOTIFICATION_SUB_TYPE_ID = "notification_sub_type_id";
    public static final String PROBLEM_TYPE_ID = "problem_type_id";
    public static final String PROBLEM_SUB_TYPE_ID = "problem_sub_type_id";
    public static final String PROBLEM_ID = "problem_id";
    public static final String USER_MOBILE_NUMBER = "user_mobile_number";
    public static final String USER_CATEGORY_ID = "user_category_id";
    public static final String USER_SUB_CATEGORY_ID = "user_sub_category_id";
    public static final String USER_CAR_ID = "user_car_id";
    public static final String USER_PASSWORD = "user_hidden_password";
    public static final String TITLE = "page_title";
    /**
     * Final key with value "thana_id". It is a different member from the mutable Thana_id field
     * above.
     */
    public static final String Thana_ID = "thana_id";
    public static final String USER_Mobile = "user_mobile";
    public static final String USER_Language = "user_language";
    public static final String REQUESTED_BY_PASSENGER = "passenger_interest_show";
    public static final String SHOWING_INTEREST = "passenger_car_show_interest";
    /**
     * Upper-case event values, some of which do not match their constant names. For example,
     * CAR_OWNER_START_JOURNEY holds "DRIVER_START_JOURNEY".
     */
    public static final String PASSENGER_START_JOURNEY="PASSENGER_JOURNEY_STARTED";
    public static final String CAR_OWNER_START_JOURNEY = "DRIVER_START_JOURNEY";
    public static final String PASSENGER_JOURNEY_COMPLETED="PASSENGER_JOURNEY_COMPLETED";
    public static final String CAR_OWNER_STOP_JOURNEY = "DRIVER_STOP_JOURNEY";
    public static final String PASSENGER_SHOWING_INTEREST = "SHOW_INTEREST";
    public static final String CAR_OWNER_ACCEPT_INTEREST = "INTEREST_ACCEPT";
    public static final String CAR_OWNER_CANCEL_INTEREST = "DRIVER_REQUEST_CANCEL";
    public static final String PASSENGER_CANCEL_INTEREST = "INTEREST_CANCEL";
    public static final String CAR_OWNER_REJECT_INTEREST = "INTEREST_REJECT";
    public static final String BACKGROUND_SYNC = "background_sync";
    /**
     * These request codes (101, 100, 97, 96, 98, 99) are all different, so a handler that receives
     * one can tell which request it came from by its value alone.
     */
    public static final int LOCATION_PERMISSION_CODE = 101;

    public static final int RUNTIME_PERMISSION = 100;

    public static final int PLACE_PICKER_START_PICKUP_POINT = 97;
    public static final int PLACE_PICKER_STOP_PICKUP_POINT = 96;


    public static final int IMAGE_FROM_GALLERY = 98;
    public static final int IMAGE_FROM_CAMERA = 99;
    /**
     * Small codes 1 and 2, which differ from the request codes above.
     */
    public static final int IMAGE_FOR_FRONTID = 1;
    public static final int IMAGE_FOR_BACKID = 2;
    public static final int REQUEST_TIMES = 100000;
    /**
     * Each load-time key is the service's name followed by "_load_time".
     */
    public static final String fbloadtime = "fb_load_time";
    public static final String twitterloadtime = "twitter_load_time";
    public static final String instagramloadtime = "instagram_load_time";
    public static final String skypeloadtime = "skype_load_time";
    public static final String whatsapploadtime = "whatsapp_load_time";


    /**
     * Single key kept apart from the user_ group that follows.
     */
    public static final String user_selected_time = "user_selected_time";

    /**
     * Most values here are the constant's own name, and each name is a mutable snapshot field's
     * name with a "user_" prefix. For example, user_Mcc holds "user_Mcc" and pairs with the int
     * field Mcc.
     */
    public static final String user_Lat = "user_Lat";
    public static final String user_Lang = "user_Lang";
    public static final String user_Imei = "user_Imei";
    public static final String user_IMSI = "user_IMSI";
    public static final String user_Operator_Name = "user_Operator_Name";
    public static final String user_Operator_Name_sim2 = "user_Operator_Name_sim2";
    public static final String user_IsWifi = "user_IsWifi";
    public static final String user_NetworkType = "user_NetworkType";
    public static final String user_NetworkSubType = "user_NetworkSubType";
    public static final String user_NetworkOperator = "user_NetworkOperator";
    public static final String user_Mcc = "user_Mcc";
    public static final String user_Mnc = "user_Mnc";
    public static final String user_Accuricy = "user_Accuricy";
    public static final String user_Altitude = "user_Altitude";
    public static final String user_NoofSim = "user_NoofSim";
    public static final String user_Simserial = "user_Simserial";
    public static final String user_SimNo = "user_SimNo";
    public static final String user_Lac = "user_Lac";
    public static final String user_PCI = "user_PCI";
    public static final String user_TAC = "user_TAC";
    public static final String user_PSC = "user_PSC";
    public static final String user_CID = "user_PSC";
    public static final String user_CELLID = "user_PSC";
    public static final String user_ASULEVEL = "user_ASULEVEL";
    public static final String user_VERSION_DEVICE = "user_VERSION_DEVICE";
    public static final String user_VERSION_RELESE = "user_VERSION_RELESE";
    public static final String user_VERSION_INCREMENTAL = "user_VERSION_INCREMENTAL";
    public static final String user_VERSION_SDK = "user_VERSION_SDK";
    public static final String user_VERSION_BOARD = "user_VERSION_BOARD";
    public static final String user_VERSION_SERIAL = "user_VERSION_SERIAL";
    public static final String user_VERSION_BRAND = "user_VERSION_BRAND";
    public static final String user_VERSION_FINGERPRINT = "user_VERSION_FINGERPRINT";
    public static final String user_VERSION_HOST = "user_VERSION_HOST";
    public static final String user_VERSION_MANUFACTURER = "user_VERSION_MANUFACTURER";
    public static final String user_VERSION_MODEL = "user_VERSION_MODEL";
    public static final String user_VERSION_ID = "user_VERSION_ID";
    public static final String user_Cpu_Usage = "user_Cpu_Usage";
    public static final String user_IP = "user_IP";
    public static final String user_Macaddress = "user_Macaddress";
    public static final String user_IS_Roaming = "user_IS_Roaming";
    public static final String user_Baseban_Version = "user_Baseban_Version";
    /**
     * The LTE measurement keys pair with the string fields RSRP, RSSNR and CQI above.
     */
    public static final String user_RSRP = "user_RSRP";
    public static final String user_RSSNR = "user_RSSNR";
    public static final String user_CQI = "user_CQI";
    public static final String user_SignalStrength = "user_SignalStrength";
    public static final String user_EARFCN = "user_EARFCN";
    public static final String user_ARFCN = "user_ARFCN";
    /**
     * The battery keys pair with the battery fields, which mix int and double types, so a stored
     * value must be converted back to the matching type when it is read.
     */
    public static final String user_Battery_Scale = "user_Battery_Scale";
    public static final String user_Battery_Level = "user_Battery_Level";
    public static final String user_Battery_Percentage = "user_Battery_Percentage";
    public static final String user_Battery_Voltage = "user_Battery_Voltage";
    public static final String user_Battery_Tempurature = "user_Battery_Tempurature";
    public static final String user_GetTimeforservice = "user_GetTimeforservice";
}
