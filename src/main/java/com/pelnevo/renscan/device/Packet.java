package com.pelnevo.renscan.device;

//This is just a tagging class
public abstract class Packet {
}
