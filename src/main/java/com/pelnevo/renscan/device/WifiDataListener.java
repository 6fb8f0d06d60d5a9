package com.pelnevo.renscan.device;

import com.pelnevo.connection.DataListener;

class WifiDataListener implements DataListener{
    final WifiLink owner;

    WifiDataListener(WifiLink owner){
        this.owner = owner;
    }

    @Override
    public void onData(byte[] rawData, String decodedData) {
        try {
            owner.log.log("WiFi", "[Recv] " + decodedData);
            // put blocks while 128 lines are queued. An interrupt drops this line after printing
            // the trace, and stays set for the thread's owner.
            owner.inbox.put(decodedData);
        } catch (InterruptedException e) {
            e.printStackTrace();
            Thread.currentThread().interrupt();
        }
    }
}
