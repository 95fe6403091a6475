/*
 * Holds one sign-in step's display data: a state code, an optional status text, a name, an
 * operation time and a count, with plain getters and setters.
 */
package com.lannoro.yp.model;

public class SigninBean {

    /**
     * There are two groups of int codes. The STEP values run from 0 to 2 and the reservation
     * values from 1 to 5, so a value such as 1 or 2 appears in both groups and its meaning depends
     * on which group the caller compares against.
     */
    public static int STEP_UNDO = 0;
    public static int STEP_CURRENT = 1;
    public static int STEP_COMPLETED = 2;

    public static int YCOMPLETE = 1;    //预约已完成
    public static int YCLAIMED = 2;     //预约已认领
    public static int YSESSING = 3;     //预约中
    public static int ORDERAUDIT = 4;   //待审核
    public static int SUCESS = 5;       //签到成功

    public int state;
    public String status;
    public String name;
    public String operationTime;
    public int number;

    /**
     * Each constructor sets only the fields it lists. The other fields keep Java defaults: null
     * for the strings and 0 for number.
     */
    public SigninBean(int state, int number) {
        this.state = state;
        this.number = number;
    }

    public SigninBean(int state, int number, String operationTime) {
        this.state = state;
        this.number = number;
        this.operationTime = operationTime;
    }

    public SigninBean(int state, String name) {
        this.state = state;
        this.name = name;
    }

    public SigninBean(int state, String status, String name) {

        this.state = state;
        this.name = name;
        this.status = status;
    }

    public String getName() {
        return name;
    }

    public int getNumber() {
        return number;
    }

    public String getOperationTime() {
        return operationTime;
    }

    public int getState() {
        return state;
    }

    public String getStatus() {
        return status;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNumber(int number) {
        this.number = number;
    }

    public void setOperationTime(String operationTime) {
        this.operationTime = operationTime;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
