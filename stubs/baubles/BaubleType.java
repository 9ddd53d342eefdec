// Stand-in for the Baubles API: the slot kinds a bauble is worn in.
package baubles;

public enum BaubleType { RING, AMULET, BELT }
