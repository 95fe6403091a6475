package com.lannoro.yp.map.util;

import com.amap.api.services.route.BusStep;

/**
 * One row of a transit plan's step list: a copy of a BusStep flagged with the part of the step
 * the row shows (walk, bus, railway or taxi), or the start or end row, which have no step.
 */
public class SchemeBusStep extends BusStep {

    private boolean isWalk = false;
    private boolean isBus = false;
    private boolean isRailway = false;
    private boolean isTaxi = false;
    private boolean isStart = false;
    private boolean isEnd = false;

    public SchemeBusStep(BusStep step) {
        if (step != null) {
            this.setBusLines(step.getBusLines());
            this.setWalk(step.getWalk());
            this.setRailway(step.getRailway());
            this.setTaxi(step.getTaxi());
        }
    }

    public boolean isWalk() {
        return isWalk;
    }

    public void setWalk(boolean walk) {
        isWalk = walk;
    }

    public boolean isBus() {
        return isBus;
    }

    public void setBus(boolean bus) {
        isBus = bus;
    }

    public boolean isRailway() {
        return isRailway;
    }

    public void setRailway(boolean railway) {
        isRailway = railway;
    }

    public boolean isTaxi() {
        return isTaxi;
    }

    public void setTaxi(boolean taxi) {
        isTaxi = taxi;
    }

    public void setStart(boolean start) {
        isStart = start;
    }

    public void setEnd(boolean end) {
        isEnd = end;
    }
}
