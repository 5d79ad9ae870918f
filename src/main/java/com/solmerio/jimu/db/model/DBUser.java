/*
 * Holds one stored user record as a persistent model, with one private field per column. Every
 * public getter and setter forwards to a matching realmGet$ or realmSet$ method instead of
 * touching the field. Those methods carry @Override, so a supertype declares them, and in this
 * class they only read or write the field. A DBUser made with new therefore acts as a plain bean.
 * A subclass that overrides the realmGet$/realmSet$ pair takes over every read and write, and the
 * constructor calls realm$injectObjectContext on any instance that is also a RealmObjectProxy.
 */
package com.solmerio.jimu.db.model;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.DBUserRealmProxyInterface;

/**
 * Each column has four accessors named after its field: get/set plus realmGet$/realmSet$. Adding
 * or renaming a column means changing all four together, and changing the supertype that declares
 * the realmGet$/realmSet$ pair.
 */
public class DBUser extends RealmObject implements DBUserRealmProxyInterface {
	/**
	 * Numeric columns are primitives, so a DBUser built with new starts with 0 here and in the
	 * other int and long fields, while every String field starts as null. Nothing in this class
	 * supplies other defaults.
	 */
	private int company_id;
	private String company_name;
	private String email;
	private String token;
	private String sessionId;
	private String refreshToken;
	/**
	 * epirationDate is held as a String, so no date parsing or checking happens when it is set or
	 * read here.
	 */
	private String epirationDate;
	private String mobile;
	private String username;
	private String profession;
	private String avatar;
	private String cover;
	private String uuid;
	private String phoneNo;
	private String name;
	private String password;
	private String intro;
	/**
	 * The five reservedField columns are only reached through their accessors; no other logic in
	 * this class reads or writes them.
	 */
	private String reservedField;
	private String reservedField1;
	private String reservedField2;
	private String reservedField3;
	private String reservedField4;
	/**
	 * fresh, followCnt, fansCnt, favoredCnt and followed are plain ints with no range checks, so a
	 * setter stores negative values exactly as given.
	 */
	private int fresh;
	private int followCnt;
	private int fansCnt;
	private int favoredCnt;
	private int followed;
	/**
	 * loginTime is the only long column. Its getter and setter pass the value through unchanged,
	 * so its unit is whatever the caller stores.
	 */
	private long loginTime;
	private String thirdId;
	private String thirdKey;

	/**
	 * On a plain DBUser the instanceof test is false and the call is skipped. It only runs for a
	 * subclass instance that is also a RealmObjectProxy, and it happens during construction,
	 * before any accessor can be called on that instance.
	 */
	public DBUser() {
		// Realm proxies need their object context set up on construction
		if (this instanceof RealmObjectProxy) {
			((RealmObjectProxy) this).realm$injectObjectContext();
		}
	}

	/**
	 * Getters read through realmGet$avatar and its siblings rather than the field, so a subclass
	 * override of those methods supplies the value. On a plain DBUser the result is just the
	 * field, null until set.
	 */
	public String getAvatar() {
		return realmGet$avatar();
	}

	public int getCompany_id() {
		return realmGet$company_id();
	}

	public String getCompany_name() {
		return realmGet$company_name();
	}

	public String getCover() {
		return realmGet$cover();
	}

	public String getEmail() {
		return realmGet$email();
	}

	public String getEpirationDate() {
		return realmGet$epirationDate();
	}

	public int getFansCnt() {
		return realmGet$fansCnt();
	}

	public int getFavoredCnt() {
		return realmGet$favoredCnt();
	}

	public int getFollowCnt() {
		return realmGet$followCnt();
	}

	public int getFollowed() {
		return realmGet$followed();
	}

	public int getFresh() {
		return realmGet$fresh();
	}

	public String getIntro() {
		return realmGet$intro();
	}

	/**
	 * On a plain instance this returns 0 until setLoginTime has been called.
	 */
	public long getLoginTime() {
		return realmGet$loginTime();
	}

	public String getMobile() {
		return realmGet$mobile();
	}

	public String getName() {
		return realmGet$name();
	}

	public String getPassword() {
		return realmGet$password();
	}

	public String getPhoneNo() {
		return realmGet$phoneNo();
	}

	public String getProfession() {
		return realmGet$profession();
	}

	public String getRefreshToken() {
		return realmGet$refreshToken();
	}

	public String getReservedField() {
		return realmGet$reservedField();
	}

	public String getReservedField1() {
		return realmGet$reservedField1();
	}

	public String getReservedField2() {
		return realmGet$reservedField2();
	}

	public String getReservedField3() {
		return realmGet$reservedField3();
	}

	public String getReservedField4() {
		return realmGet$reservedField4();
	}

	public String getSessionId() {
		return realmGet$sessionId();
	}

	public String getThirdId() {
		return realmGet$thirdId();
	}

	public String getThirdKey() {
		return realmGet$thirdKey();
	}

	public String getToken() {
		return realmGet$token();
	}

	public String getUsername() {
		return realmGet$username();
	}

	public String getUuid() {
		return realmGet$uuid();
	}

	/**
	 * Setters store through realmSet$avatar and its siblings for the same reason, so a subclass
	 * override sees every write. On a plain DBUser the value goes straight into the field with no
	 * checks, so null is accepted for every String column.
	 */
	public void setAvatar(String avatar) {
		realmSet$avatar(avatar);
	}

	public void setCompany_id(int company_id) {
		realmSet$company_id(company_id);
	}

	public void setCompany_name(String company_name) {
		realmSet$company_name(company_name);
	}

	public void setCover(String cover) {
		realmSet$cover(cover);
	}

	public void setEmail(String email) {
		realmSet$email(email);
	}

	public void setEpirationDate(String epirationDate) {
		realmSet$epirationDate(epirationDate);
	}

	public void setFansCnt(int fansCnt) {
		realmSet$fansCnt(fansCnt);
	}

	public void setFavoredCnt(int favoredCnt) {
		realmSet$favoredCnt(favoredCnt);
	}

	public void setFollowCnt(int followCnt) {
		realmSet$followCnt(followCnt);
	}

	public void setFollowed(int followed) {
		realmSet$followed(followed);
	}

	public void setFresh(int fresh) {
		realmSet$fresh(fresh);
	}

	public void setIntro(String intro) {
		realmSet$intro(intro);
	}

	public void setLoginTime(long loginTime) {
		realmSet$loginTime(loginTime);
	}

	public void setMobile(String mobile) {
		realmSet$mobile(mobile);
	}

	public void setName(String name) {
		realmSet$name(name);
	}

	public void setPassword(String password) {
		realmSet$password(password);
	}

	public void setPhoneNo(String phoneNo) {
		realmSet$phoneNo(phoneNo);
	}

	public void setProfession(String profession) {
		realmSet$profession(profession);
	}

	public void setRefreshToken(String refreshToken) {
		realmSet$refreshToken(refreshToken);
	}

	public void setReservedField(String reservedField) {
		realmSet$reservedField(reservedField);
	}

	public void setReservedField1(String reservedField1) {
		realmSet$reservedField1(reservedField1);
	}

	public void setReservedField2(String reservedField2) {
		realmSet$reservedField2(reservedField2);
	}

	public void setReservedField3(String reservedField3) {
		realmSet$reservedField3(reservedField3);
	}

	public void setReservedField4(String reservedField4) {
		realmSet$reservedField4(reservedField4);
	}

	public void setSessionId(String sessionId) {
		realmSet$sessionId(sessionId);
	}

	public void setThirdId(String thirdId) {
		realmSet$thirdId(thirdId);
	}

	public void setThirdKey(String thirdKey) {
		realmSet$thirdKey(thirdKey);
	}

	public void setToken(String token) {
		realmSet$token(token);
	}

	public void setUsername(String username) {
		realmSet$username(username);
	}

	public void setUuid(String uuid) {
		realmSet$uuid(uuid);
	}

	/**
	 * Each realmGet$ method here returns its field directly. For an instance that is not a
	 * subclass, this is the one place its value is read from.
	 */
	@Override
	public String realmGet$avatar() {
		return avatar;
	}

	@Override
	public int realmGet$company_id() {
		return company_id;
	}

	@Override
	public String realmGet$company_name() {
		return company_name;
	}

	@Override
	public String realmGet$cover() {
		return cover;
	}

	@Override
	public String realmGet$email() {
		return email;
	}

	@Override
	public String realmGet$epirationDate() {
		return epirationDate;
	}

	@Override
	public int realmGet$fansCnt() {
		return fansCnt;
	}

	@Override
	public int realmGet$favoredCnt() {
		return favoredCnt;
	}

	@Override
	public int realmGet$followCnt() {
		return followCnt;
	}

	@Override
	public int realmGet$followed() {
		return followed;
	}

	@Override
	public int realmGet$fresh() {
		return fresh;
	}

	@Override
	public String realmGet$intro() {
		return intro;
	}

	@Override
	public long realmGet$loginTime() {
		return loginTime;
	}

	@Override
	public String realmGet$mobile() {
		return mobile;
	}

	@Override
	public String realmGet$name() {
		return name;
	}

	@Override
	public String realmGet$password() {
		return password;
	}

	@Override
	public String realmGet$phoneNo() {
		return phoneNo;
	}

	@Override
	public String realmGet$profession() {
		return profession;
	}

	@Override
	public String realmGet$refreshToken() {
		return refreshToken;
	}

	@Override
	public String realmGet$reservedField() {
		return reservedField;
	}

	@Override
	public String realmGet$reservedField1() {
		return reservedField1;
	}

	@Override
	public String realmGet$reservedField2() {
		return reservedField2;
	}

	@Override
	public String realmGet$reservedField3() {
		return reservedField3;
	}

	@Override
	public String realmGet$reservedField4() {
		return reservedField4;
	}

	@Override
	public String realmGet$sessionId() {
		return sessionId;
	}

	@Override
	public String realmGet$thirdId() {
		return thirdId;
	}

	@Override
	public String realmGet$thirdKey() {
		return thirdKey;
	}

	@Override
	public String realmGet$token() {
		return token;
	}

	@Override
	public String realmGet$username() {
		return username;
	}

	@Override
	public String realmGet$uuid() {
		return uuid;
	}

	/**
	 * Each realmSet$ method only assigns the field, with no validation or notification in this
	 * class. A subclass override replaces this storage entirely.
	 */
	@Override
	public void realmSet$avatar(String avatar) {
		this.avatar = avatar;
	}

	@Override
	public void realmSet$company_id(int company_id) {
		this.company_id = company_id;
	}

	@Override
	public void realmSet$company_name(String company_name) {
		this.company_name = company_name;
	}

	@Override
	public void realmSet$cover(String cover) {
		this.cover = cover;
	}

	@Override
	public void realmSet$email(String email) {
		this.email = email;
	}

	@Override
	public void realmSet$epirationDate(String epirationDate) {
		this.epirationDate = epirationDate;
	}

	@Override
	public void realmSet$fansCnt(int fansCnt) {
		this.fansCnt = fansCnt;
	}

	@Override
	public void realmSet$favoredCnt(int favoredCnt) {
		this.favoredCnt = favoredCnt;
	}

	@Override
	public void realmSet$followCnt(int followCnt) {
		this.followCnt = followCnt;
	}

	@Override
	public void realmSet$followed(int followed) {
		this.followed = followed;
	}

	@Override
	public void realmSet$fresh(int fresh) {
		this.fresh = fresh;
	}

	@Override
	public void realmSet$intro(String intro) {
		this.intro = intro;
	}

	@Override
	public void realmSet$loginTime(long loginTime) {
		this.loginTime = loginTime;
	}

	@Override
	public void realmSet$mobile(String mobile) {
		this.mobile = mobile;
	}

	@Override
	public void realmSet$name(String name) {
		this.name = name;
	}

	@Override
	public void realmSet$password(String password) {
		this.password = password;
	}

	@Override
	public void realmSet$phoneNo(String phoneNo) {
		this.phoneNo = phoneNo;
	}

	@Override
	public void realmSet$profession(String profession) {
		this.profession = profession;
	}

	@Override
	public void realmSet$refreshToken(String refreshToken) {
		this.refreshToken = refreshToken;
	}

	@Override
	public void realmSet$reservedField(String reservedField) {
		this.reservedField = reservedField;
	}

	@Override
	public void realmSet$reservedField1(String reservedField1) {
		this.reservedField1 = reservedField1;
	}

	@Override
	public void realmSet$reservedField2(String reservedField2) {
		this.reservedField2 = reservedField2;
	}

	@Override
	public void realmSet$reservedField3(String reservedField3) {
		this.reservedField3 = reservedField3;
	}

	@Override
	public void realmSet$reservedField4(String reservedField4) {
		this.reservedField4 = reservedField4;
	}

	@Override
	public void realmSet$sessionId(String sessionId) {
		this.sessionId = sessionId;
	}

	@Override
	public void realmSet$thirdId(String thirdId) {
		this.thirdId = thirdId;
	}

	@Override
	public void realmSet$thirdKey(String thirdKey) {
		this.thirdKey = thirdKey;
	}

	@Override
	public void realmSet$token(String token) {
		this.token = token;
	}

	@Override
	public void realmSet$username(String username) {
		this.username = username;
	}

	/**
	 * The uuid column has no uniqueness check in this class, so two DBUser objects can hold the
	 * same uuid.
	 */
	@Override
	public void realmSet$uuid(String uuid) {
		this.uuid = uuid;
	}
}
